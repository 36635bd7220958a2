/*
 * Wraps a player row's LinearLayout root with its language and title text views; the constructor
 * stores each reference once, and getRoot hands the root back.
 */
package com.db.guia.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PlayerRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textLanguage;
    public final TextView textTitle;

    public PlayerRowBinding(LinearLayout rootView, TextView textLanguage, TextView textTitle) {
        this.rootView = rootView;
        this.textLanguage = textLanguage;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
