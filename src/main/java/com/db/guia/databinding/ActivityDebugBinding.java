/*
 * Holds the debug screen's views: a CoordinatorLayout root, report and retry buttons, an error
 * message TextView and a toolbar. It only stores what the constructor receives, with no lookups or
 * null checks, and getRoot returns the CoordinatorLayout.
 */
package com.db.guia.databinding;

import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityDebugBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton btnReport;
    public final MaterialButton btnRetry;
    public final TextView textErrorMessage;
    public final MaterialToolbar toolbar;

    public ActivityDebugBinding(CoordinatorLayout rootView, MaterialButton btnReport, MaterialButton btnRetry, TextView textErrorMessage, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnReport = btnReport;
        this.btnRetry = btnRetry;
        this.textErrorMessage = textErrorMessage;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
