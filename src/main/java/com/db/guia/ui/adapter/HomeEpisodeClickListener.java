/*
 * Passes a row click to the adapter's item listener, along with the episode and position captured
 * when the row was bound.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Episode;

public final class HomeEpisodeClickListener implements View.OnClickListener {
    public final HomeEpisodeAdapter owner;
    public final Episode episode;
    public final int position;

    public HomeEpisodeClickListener(HomeEpisodeAdapter owner, Episode episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeEpisodeAdapter owner = this.owner;
        Episode episode = this.episode;
        int position = this.position;
        // Reads listener through the adapter at click time, so the listener passed to the
        // adapter's constructor receives the click.
        owner.listener.onItemClick(episode, position);
    }
}
