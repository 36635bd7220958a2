/*
 * Bridges each activity's callback interface to a matching abstract members-injection method.
 * Every onXxx callback takes the concrete activity and forwards it unchanged to injectXxx, so code
 * that sees this object only through a callback interface reaches the injection code that a
 * concrete subclass supplies. The class keeps no state. Calls may come in any order and any number
 * of times.
 */
package com.db.guia;

import com.db.guia.ui.activity.AdActivityCallback;
import com.db.guia.ui.activity.ListActivityCallback;
import com.db.guia.ui.activity.ExoPlayerActivityCallback;
import com.db.guia.ui.activity.SearchActivityCallback;
import com.db.guia.ui.activity.SplashActivityCallback;
import com.db.guia.ui.activity.WebPlayerCallback;
import com.db.guia.ui.activity.DetailsActivityCallback;
import com.db.guia.ui.activity.DebugActivityCallback;

/**
 * Implementing every callback interface on one type lets a single component instance serve all
 * eight activity types.
 */
public abstract class BaseActivity implements ActivityHost, AdActivityCallback, DebugActivityCallback, DetailsActivityCallback, ExoPlayerActivityCallback, ListActivityCallback, SearchActivityCallback, SplashActivityCallback, WebPlayerCallback, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    // The injection listeners call the interface names; the generated component implements the inject names
    public abstract void injectListActivity(com.db.guia.ui.activity.ListActivity target);

    /**
     * The callback does no null check or other work of its own, so whatever injectListActivity
     * does with the target, including a null one, happens unchanged here.
     */
    @Override
    public void onListActivity(com.db.guia.ui.activity.ListActivity target) {
        injectListActivity(target);
    }

    public abstract void injectAdActivity(com.db.guia.ui.activity.AdActivity target);

    @Override
    public void onAdActivity(com.db.guia.ui.activity.AdActivity target) {
        injectAdActivity(target);
    }

    public abstract void injectSplashActivity(com.db.guia.ui.activity.SplashActivity target);

    @Override
    public void onSplashActivity(com.db.guia.ui.activity.SplashActivity target) {
        injectSplashActivity(target);
    }

    public abstract void injectDetailsActivity(com.db.guia.ui.activity.DetailsActivity target);

    @Override
    public void onDetailsActivity(com.db.guia.ui.activity.DetailsActivity target) {
        injectDetailsActivity(target);
    }

    public abstract void injectExoPlayerActivity(com.db.guia.ui.activity.ExoPlayerActivity target);

    /**
     * Like the other bridges, this runs synchronously on the caller's thread. The activity must
     * therefore call it before it reads any injected field.
     */
    @Override
    public void onExoPlayerActivity(com.db.guia.ui.activity.ExoPlayerActivity target) {
        injectExoPlayerActivity(target);
    }

    public abstract void injectWebPlayerActivity(com.db.guia.ui.activity.WebPlayerActivity target);

    @Override
    public void onWebPlayerActivity(com.db.guia.ui.activity.WebPlayerActivity target) {
        injectWebPlayerActivity(target);
    }

    public abstract void injectDebugActivity(com.db.guia.ui.activity.DebugActivity target);

    @Override
    public void onDebugActivity(com.db.guia.ui.activity.DebugActivity target) {
        injectDebugActivity(target);
    }

    public abstract void injectSearchActivity(com.db.guia.ui.activity.SearchActivity target);

    /**
     * Adding a new activity needs both halves: an abstract inject method and an override of the
     * new callback that forwards to it.
     */
    @Override
    public void onSearchActivity(com.db.guia.ui.activity.SearchActivity target) {
        injectSearchActivity(target);
    }
}
