package com.db.guia.ui.activity;

import android.content.Context;

public class ListInjectionListener implements androidx.activity.contextaware.b {

    public final HiltListActivityBase activity;

    public ListInjectionListener(HiltListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ListActivityCallback callback = (ListActivityCallback) activity.e();
            callback.onListActivity((ListActivity) activity);
        }
    }
}
