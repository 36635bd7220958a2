/*
 * Pairs a LinearLayout root with the RecyclerView that lists options; both fields are final and
 * set only by the constructor.
 */
package com.db.guia.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutSelectItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvOptions;

    public LayoutSelectItemBinding(LinearLayout rootView, RecyclerView rvOptions) {
        this.rootView = rootView;
        this.rvOptions = rvOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
