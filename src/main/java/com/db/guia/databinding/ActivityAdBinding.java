/*
 * Holds the ad screen's RelativeLayout root and its loading ProgressBar; having no bind method, it
 * is built only through its constructor.
 */
package com.db.guia.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAdBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressLoading;

    public ActivityAdBinding(RelativeLayout rootView, ProgressBar progressLoading) {
        this.rootView = rootView;
        this.progressLoading = progressLoading;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
