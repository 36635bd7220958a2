/*
 * Holds the web player screen's views: a ConstraintLayout root, its WebView and a LinearLayout
 * named webviewLoading. Each is set once by the constructor, and getRoot returns the root.
 */
package com.db.guia.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WebView webView;
    public final LinearLayout webviewLoading;

    public ActivityWebPlayerBinding(ConstraintLayout rootView, WebView webView, LinearLayout webviewLoading) {
        this.rootView = rootView;
        this.webView = webView;
        this.webviewLoading = webviewLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
