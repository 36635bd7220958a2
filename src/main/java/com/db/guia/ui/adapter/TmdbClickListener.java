/*
 * Forwards a tap on a Tmdb row to its adapter's listener as onItemClick with the item and the
 * position captured at bind time; the listener is read when the tap happens.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Tmdb;

public final class TmdbClickListener implements View.OnClickListener {
    public final TmdbAdapter owner;
    public final Tmdb tmdb;
    public final int position;

    public TmdbClickListener(TmdbAdapter owner, Tmdb tmdb, int position) {
        this.owner = owner;
        this.tmdb = tmdb;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TmdbAdapter owner = this.owner;
        Tmdb tmdb = this.tmdb;
        int position = this.position;
        owner.listener.onItemClick(tmdb, position);
    }
}
