/*
 * Holds the video and position of one banner row and, on click, passes them to the owning
 * BannerAdapter's item listener; the position is the one captured when the row was bound.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Video;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final Video item;
    public final int position;

    public BannerClickListener(BannerAdapter bannerAdapter, Video video, int position) {
        this.adapter = bannerAdapter;
        this.item = video;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.listener.onItemClick(this.item, this.position);
    }
}
