/*
 * Injects dependencies into a debug activity once its context is available, by casting the
 * generated component to DebugActivityCallback and passing it the activity.
 */
package com.db.guia.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class DebugContextListener implements OnContextAvailableListener {

    public final HiltDebugActivityBase activity;

    public DebugContextListener(HiltDebugActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context unused) {
        // The injected flag makes later context callbacks do nothing, so injection runs only once.
        if (!activity.injected) {
            activity.injected = true;
            ((DebugActivityCallback) activity.generatedComponent()).onDebugActivity((DebugActivity) activity);
        }
    }
}
