/*
 * Holds the splash screen's RelativeLayout root, a loading ProgressBar and a version TextView, all
 * passed in through the constructor; getRoot returns the root.
 */
package com.db.guia.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final ProgressBar pgLoading;
    public final TextView textVersion;

    public ActivitySplashBinding(RelativeLayout rootView, ProgressBar pgLoading, TextView textVersion) {
        this.rootView = rootView;
        this.pgLoading = pgLoading;
        this.textVersion = textVersion;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
