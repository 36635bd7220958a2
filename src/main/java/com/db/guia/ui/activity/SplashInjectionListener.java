/*
 * Injects the splash activity once its context is available, passing it to the generated component
 * cast as the splash callback.
 */
package com.db.guia.ui.activity;

import android.content.Context;

public class SplashInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltSplashActivityBase activity;

    public SplashInjectionListener(HiltSplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Guarded by the activity's injected flag so it runs only once.
        if (!activity.injected) {
            activity.injected = true;
            SplashActivityCallback callback = (SplashActivityCallback) activity.generatedComponent();
            callback.onSplashActivity((SplashActivity) activity);
        }
    }
}
