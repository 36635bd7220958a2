package com.db.guia.ui.activity;

import android.content.Context;

public class DetailsInjectionListener implements androidx.activity.contextaware.b {

    public final HiltDetailsActivityBase activity;

    public DetailsInjectionListener(HiltDetailsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            DetailsConsumer consumer = (DetailsConsumer) activity.e();
            consumer.accept((DetailsActivity) activity);
        }
    }
}
