/*
 * Attached to a video card's remove button; on click it passes the bound video and position to the
 * VideoAdapter listener's onDeleteClick and does nothing else.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Video;

public final class VideoDeleteClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final Video item;
    public final int position;

    public VideoDeleteClickListener(VideoAdapter videoAdapter, Video video, int position) {
        this.adapter = videoAdapter;
        this.item = video;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.listener.onDeleteClick(this.item, this.position);
    }
}
