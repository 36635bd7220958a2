/*
 * Injects the ExoPlayer screen once its context is available: the generated component is cast to
 * the player callback and receives the activity.
 */
package com.db.guia.ui.activity;

import android.content.Context;

public class ExoPlayerInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltExoPlayerActivityBase activity;

    public ExoPlayerInjectionListener(HiltExoPlayerActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Guarded by the activity's injected flag, so injection runs at most once per activity
        // instance.
        if (!activity.injected) {
            activity.injected = true;
            ExoPlayerActivityCallback callback = (ExoPlayerActivityCallback) activity.generatedComponent();
            callback.onExoPlayerActivity((ExoPlayerActivity) activity);
        }
    }
}
