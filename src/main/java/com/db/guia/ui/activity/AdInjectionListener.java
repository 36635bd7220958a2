/*
 * Runs member injection for the ad activity through its component when a context becomes
 * available, and does it once per activity.
 */
package com.db.guia.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AdInjectionListener implements OnContextAvailableListener {

    public final HiltAdActivityBase activity;

    public AdInjectionListener(HiltAdActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context unused) {
        // The flag is set before injecting, so any later callback on the same activity skips
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            ((AdActivityCallback) activity.generatedComponent()).onAdActivity((AdActivity) activity);
        }
    }

}
