/*
 * Performs member injection for the details screen the first time a context becomes available,
 * handing the activity to its generated component through the details callback interface.
 */
package com.db.guia.ui.activity;

import android.content.Context;

public class DetailsInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltDetailsActivityBase activity;

    public DetailsInjectionListener(HiltDetailsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The shared injected flag turns any later context callback into a no-op.
        if (!activity.injected) {
            activity.injected = true;
            DetailsActivityCallback callback = (DetailsActivityCallback) activity.generatedComponent();
            callback.onDetailsActivity((DetailsActivity) activity);
        }
    }
}
