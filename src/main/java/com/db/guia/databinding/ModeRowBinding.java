/*
 * Wraps a mode row's LinearLayout root, its icon ImageView and its title TextView in final fields
 * set once by the constructor; getRoot returns the root unchanged.
 */
package com.db.guia.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ModeRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgIcon;
    public final TextView textTitle;

    public ModeRowBinding(LinearLayout rootView, ImageView imgIcon, TextView textTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
