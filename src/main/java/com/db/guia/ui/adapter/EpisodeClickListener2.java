package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Episode;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final EpisodeAdapter2 owner;
    public final Episode episode;
    public final int position;

    public EpisodeClickListener2(EpisodeAdapter2 owner, Episode episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter2 owner = this.owner;
        Episode episode = this.episode;
        int position = this.position;
        owner.listener.onItemClick(episode, position);
    }
}
