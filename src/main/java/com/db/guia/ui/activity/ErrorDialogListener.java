package com.db.guia.ui.activity;

import android.app.Dialog;

import com.db.guia.R;
import com.db.guia.data.model.AppMessage;
import com.db.guia.databinding.ActivitySplashBinding;
import com.db.guia.ui.dialog.MessageDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class ErrorDialogListener
implements OnCompleteListener,
com.google.android.exoplayer2.util.o.a {
    public final Object target;

    public ErrorDialogListener(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object object) {
        com.google.android.exoplayer2.o0 value = (com.google.android.exoplayer2.o0)this.target;
        com.google.android.exoplayer2.a1.c listener = (com.google.android.exoplayer2.a1.c)object;
        int index = com.google.android.exoplayer2.c0.H;
        listener.H(value);
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity splashActivity = (SplashActivity)this.target;
        int defaultIndex = SplashActivity.defaultIndex;
        Objects.requireNonNull(splashActivity);
        AppMessage appMessage = new AppMessage();
        appMessage.setTitle(splashActivity.getString(R.string.firebase_error_title));
        appMessage.setMessage(splashActivity.getString(R.string.firebase_error_message));
        appMessage.setActionTitle(splashActivity.getString(R.string.firebase_error_action_title));
        appMessage.setActionUrl(splashActivity.getString(R.string.firebase_error_action_url));
        appMessage.setForce(true);
        appMessage.setCancelable(false);
        androidx.fragment.app.k dialogFragment = MessageDialog.newInstance(appMessage);
        dialogFragment.y0 = false;
        Dialog dialog = dialogFragment.D0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        dialogFragment.A0(splashActivity.v(), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        ((ActivitySplashBinding)splashActivity.binding).progressBar.setVisibility(8);
    }
}
