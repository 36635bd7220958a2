/*
 * Holds a row's poster in an AdaptiveFrameLayout, a request button, and name and year text views
 * under a LinearLayout root, each set once by the constructor.
 */
package com.db.guia.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.kleberf65.widget.AdaptiveFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowTmdbBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AdaptiveFrameLayout adaptiveLayout;
    public final MaterialButton btnRequest;
    public final RoundedImageView imgPoster;
    public final TextView textName;
    public final TextView textYear;

    /**
     * Both TextView parameters share a type, so textName and textYear must be passed in that
     * order; swapped arguments still compile but bind the wrong views.
     */
    public RowTmdbBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, MaterialButton btnRequest, RoundedImageView imgPoster, TextView textName, TextView textYear) {
        this.rootView = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.btnRequest = btnRequest;
        this.imgPoster = imgPoster;
        this.textName = textName;
        this.textYear = textYear;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
