/*
 * Wraps a genre row's RelativeLayout root and its one name TextView, both set once by the
 * constructor and exposed as final fields.
 */
package com.db.guia.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class GenreRowBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView textName;

    public GenreRowBinding(RelativeLayout rootView, TextView textName) {
        this.rootView = rootView;
        this.textName = textName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
