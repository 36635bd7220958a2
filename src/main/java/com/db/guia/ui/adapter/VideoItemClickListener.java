/*
 * On a tap anywhere on a video card, passes the bound video and the position captured at bind time
 * to the VideoAdapter listener's onItemClick callback.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Video;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final Video item;
    public final int position;

    public VideoItemClickListener(VideoAdapter videoAdapter, Video video, int position) {
        this.adapter = videoAdapter;
        this.item = video;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.listener.onItemClick(this.item, this.position);
    }
}
