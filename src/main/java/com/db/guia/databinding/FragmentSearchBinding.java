/*
 * Holds a search screen's RelativeLayout root, its results RecyclerView, and nested loading and
 * not-found bindings, all fixed at construction.
 */
package com.db.guia.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final RecyclerView rvVideos;
    public final ViewLoadingBinding viewLoading;
    public final ViewNotFoundBinding viewNotFound;

    public FragmentSearchBinding(RelativeLayout rootView, RecyclerView rvVideos, ViewLoadingBinding viewLoading,
                               ViewNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.rvVideos = rvVideos;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    /**
     * Returns rootView with the return type narrowed to RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
