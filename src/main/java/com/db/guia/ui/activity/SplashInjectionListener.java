package com.db.guia.ui.activity;

import android.content.Context;

public class SplashInjectionListener implements androidx.activity.contextaware.b {

    public final HiltActivityBase activity;

    public SplashInjectionListener(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            SplashActivityCallback callback = (SplashActivityCallback) activity.e();
            callback.onSplashActivity((SplashActivity) activity);
        }
    }
}
