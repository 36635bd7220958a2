/*
 * Holds an options dialog's views: a progress bar, a RecyclerView of options and a name TextView
 * under a LinearLayout root. Each is stored once by the constructor, and getRoot exposes the root
 * as LinearLayout.
 */
package com.db.guia.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OptionsDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView rvOptions;
    public final TextView textName;

    public OptionsDialogBinding(LinearLayout rootView, ProgressBar progressBar, RecyclerView rvOptions, TextView textName) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvOptions = rvOptions;
        this.textName = textName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
