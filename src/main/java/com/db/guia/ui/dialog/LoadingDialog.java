/*
 * Builds a loading dialog that cannot be cancelled and whose only content is a progress bar
 * inflated from a layout. The window background is transparent, so only the spinner shows and not
 * the usual dialog frame.
 */
package com.db.guia.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import com.db.guia.R;

public class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context) {
        // Passing false makes the dialog non-cancelable, so the back key and taps outside do not
        // close it; no cancel listener is given.
        super(context, false, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ProgressBar progressBar = (ProgressBar) LayoutInflater.from(context)
                .inflate(R.layout.view_progress_bar, null, false);
        // The inflated root must be a ProgressBar. If inflation gives null, construction stops
        // with an exception instead of showing an empty dialog.
        if (progressBar == null) {
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        }
        setView(progressBar);
    }
}
