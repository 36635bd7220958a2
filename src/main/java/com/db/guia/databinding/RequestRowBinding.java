/*
 * Holds a request row's views: a poster in an AdaptiveFrameLayout, a request button, and count,
 * name and type text views under a LinearLayout root. All are passed to the constructor and kept
 * in final fields; no lookup or inflation happens here.
 */
package com.db.guia.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.kleberf65.widget.AdaptiveFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RequestRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AdaptiveFrameLayout adaptiveLayout;
    public final MaterialButton btnRequest;
    public final RoundedImageView imgPoster;
    public final TextView textCount;
    public final TextView textName;
    public final TextView textType;

    /**
     * Arguments are stored in the order given, so swapping two TextView arguments at a call site
     * still compiles but binds the wrong views.
     */
    public RequestRowBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, MaterialButton btnRequest, RoundedImageView imgPoster, TextView textCount, TextView textName, TextView textType) {
        this.rootView = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.btnRequest = btnRequest;
        this.imgPoster = imgPoster;
        this.textCount = textCount;
        this.textName = textName;
        this.textType = textType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
