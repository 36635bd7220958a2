/*
 * Holds the views of a player error layout: a retry button and two text views under a LinearLayout
 * root. The constructor assigns each once, and getRoot returns that root typed as LinearLayout.
 */
package com.db.guia.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class LayoutPlayerErrorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnRetry;
    public final TextView textWhops;
    public final TextView tvMessage;

    public LayoutPlayerErrorBinding(LinearLayout rootView, MaterialButton btnRetry, TextView textWhops, TextView tvMessage) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.textWhops = textWhops;
        this.tvMessage = tvMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
