/*
 * Injects the search activity at its first context callback, passing it to the generated component
 * cast as the search callback.
 */
package com.db.guia.ui.activity;

import android.content.Context;

public class SearchInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltSearchActivityBase activity;

    public SearchInjectionListener(HiltSearchActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag stops a second context callback from injecting again.
        if (!activity.injected) {
            activity.injected = true;
            SearchActivityCallback callback = (SearchActivityCallback) activity.generatedComponent();
            callback.onSearchActivity((SearchActivity) activity);
        }
    }
}
