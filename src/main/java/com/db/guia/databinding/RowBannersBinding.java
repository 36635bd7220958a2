/*
 * Wraps a banner row's RelativeLayout root, its poster ImageView and its name TextView; the
 * constructor sets each final field once, and getRoot returns the root.
 */
package com.db.guia.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowBannersBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imgPoster;
    public final TextView textName;

    public RowBannersBinding(RelativeLayout rootView, ImageView imgPoster, TextView textName) {
        this.rootView = rootView;
        this.imgPoster = imgPoster;
        this.textName = textName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
