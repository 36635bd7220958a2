package com.db.guia.ui.tools;

import android.view.View;

import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;

/**
 * Shows and hides a screen's loading and not-found views. A screen without them gets the no-arg
 * form, whose calls do nothing. With {@code loadingAtStart} the screen starts in the loading state.
 */
public class ViewManager {

    private final View loadingView;
    private final View notFoundView;

    public ViewManager() {
        this.loadingView = null;
        this.notFoundView = null;
    }

    public ViewManager(ViewLoadingBinding loading, ViewNotFoundBinding notFound) {
        this.loadingView = loading == null ? null : loading.getRoot();
        this.notFoundView = notFound == null ? null : notFound.getRoot();
    }

    public ViewManager(ViewLoadingBinding loading, ViewNotFoundBinding notFound, boolean loadingAtStart) {
        this(loading, notFound);
        if (loadingAtStart) {
            hideNotFound();
            showLoading();
        }
    }

    public void showLoading() {
        setVisible(loadingView, true);
    }

    public void hideLoading() {
        setVisible(loadingView, false);
    }

    public void showNotFound() {
        setVisible(notFoundView, true);
    }

    public void hideNotFound() {
        setVisible(notFoundView, false);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
