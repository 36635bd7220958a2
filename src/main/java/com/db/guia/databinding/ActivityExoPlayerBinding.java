/*
 * Pairs the player screen's ConstraintLayout root with its KlPlayerView; it only stores the two
 * views given to the constructor, and getRoot returns the root.
 */
package com.db.guia.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.klapps.playerview.widget.KlPlayerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityExoPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final KlPlayerView playerView;

    public ActivityExoPlayerBinding(ConstraintLayout rootView, KlPlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
