/*
 * When a Play services task completes, shows a non-cancelable error dialog on the splash activity,
 * built from string resources, and then hides the loading indicator. The task result is never
 * inspected, so the dialog appears on every completion, success included.
 */
package com.db.guia.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.db.guia.R;
import com.db.guia.data.model.AppMessage;
import com.db.guia.databinding.ActivitySplashBinding;
import com.db.guia.ui.dialog.MessageDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class ErrorDialogListener
implements OnCompleteListener {
    public final Object target;

    public ErrorDialogListener(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        // The target must be a SplashActivity; any other object throws ClassCastException here.
        SplashActivity splashActivity = (SplashActivity)this.target;
        Objects.requireNonNull(splashActivity);
        AppMessage appMessage = new AppMessage();
        appMessage.setTitle(splashActivity.getString(R.string.firebase_error_title));
        appMessage.setMessage(splashActivity.getString(R.string.firebase_error_message));
        appMessage.setActionTitle(splashActivity.getString(R.string.firebase_error_action_title));
        appMessage.setActionUrl(splashActivity.getString(R.string.firebase_error_action_url));
        appMessage.setForce(true);
        appMessage.setCancelable(false);
        androidx.fragment.app.DialogFragment dialogFragment = MessageDialog.newInstance(appMessage);
        // Cancelable is turned off on both the fragment and its Dialog; getDialog returns null
        // until the fragment has created its dialog, hence the null check.
        dialogFragment.setCancelable(false);
        Dialog dialog = dialogFragment.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        dialogFragment.show(splashActivity.getSupportFragmentManager(), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        ((ActivitySplashBinding)splashActivity.binding).pgLoading.setVisibility(View.GONE);
    }
}
