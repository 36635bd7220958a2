/*
 * Wraps a selectable row's LinearLayout root, image and title text. The root field is named root
 * rather than rootView, and getRoot returns it.
 */
package com.db.guia.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowSelectItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView img;
    public final TextView tvTitle;

    public RowSelectItemBinding(LinearLayout root, ImageView img, TextView tvTitle) {
        this.root = root;
        this.img = img;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
