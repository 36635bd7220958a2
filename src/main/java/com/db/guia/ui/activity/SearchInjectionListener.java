package com.db.guia.ui.activity;

import android.content.Context;

public class SearchInjectionListener implements androidx.activity.contextaware.b {

    public final HiltSearchActivityBase activity;

    public SearchInjectionListener(HiltSearchActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            SearchActivityCallback callback = (SearchActivityCallback) activity.e();
            callback.onSearchActivity((SearchActivity) activity);
        }
    }
}
