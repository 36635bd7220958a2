package com.db.guia.ui.activity;

import com.klapps.playerview.widget.KlPlayerView;

public class PlayerViewListener implements KlPlayerView.f {

    public final ExoPlayerActivity activity;

    public PlayerViewListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

}
