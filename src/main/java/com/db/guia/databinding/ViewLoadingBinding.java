/*
 * Wraps a loading layout whose root is a LinearLayout.
 */
package com.db.guia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewLoadingBinding implements ViewBinding {

    public final LinearLayout rootView;

    public ViewLoadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view is cast directly, so any view that is not a LinearLayout throws ClassCastException.
     */
    public static ViewLoadingBinding bind(View view) {
        return new ViewLoadingBinding((LinearLayout) view);
    }
}
