/*
 * Passes a click on an episode's download control to the adapter's listener, along with the
 * episode and position captured at construction.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Episode;

public final class EpisodeActionDownloadClickListener implements View.OnClickListener {
    public final EpisodeActionAdapter adapter;
    public final Episode episode;
    /**
     * position is the index given when the listener was made; it is not recomputed on click.
     */
    public final int position;

    public EpisodeActionDownloadClickListener(EpisodeActionAdapter adapter, Episode episode, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EpisodeActionAdapter adapter = this.adapter;
        Episode episode = this.episode;
        int position = this.position;
        adapter.listener.onDownloadClick(episode, position);
    }
}
