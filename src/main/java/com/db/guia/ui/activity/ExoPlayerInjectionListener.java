package com.db.guia.ui.activity;

import android.content.Context;

public class ExoPlayerInjectionListener implements androidx.activity.contextaware.b {

    public final HiltExoPlayerActivityBase activity;

    public ExoPlayerInjectionListener(HiltExoPlayerActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ExoPlayerActivityCallback callback = (ExoPlayerActivityCallback) activity.e();
            callback.onExoPlayerActivity((ExoPlayerActivity) activity);
        }
    }
}
