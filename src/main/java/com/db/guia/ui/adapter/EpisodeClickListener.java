/*
 * On a tap anywhere on an episode row, passes the episode and the position captured at bind time
 * to the EpisodeAdapter listener's onItemClick callback.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Episode;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final Episode item;
    public final int position;

    public EpisodeClickListener(EpisodeAdapter episodeAdapter, Episode episode, int position) {
        this.adapter = episodeAdapter;
        this.item = episode;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.listener.onItemClick(this.item, this.position);
    }
}
