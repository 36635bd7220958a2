/*
 * Injects the list activity once its context exists, by casting the generated component to the
 * list callback and passing it the activity.
 */
package com.db.guia.ui.activity;

import android.content.Context;

public class ListInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltListActivityBase activity;

    public ListInjectionListener(HiltListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Later context callbacks skip injection because the flag is already set.
        if (!activity.injected) {
            activity.injected = true;
            ListActivityCallback callback = (ListActivityCallback) activity.generatedComponent();
            callback.onListActivity((ListActivity) activity);
        }
    }
}
