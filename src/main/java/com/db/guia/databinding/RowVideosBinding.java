/*
 * Holds a video row's views: a poster in an AdaptiveFrameLayout, a remove ImageView, six text
 * views and a top-ten container, under a LinearLayout root. The constructor stores all eleven
 * references once. No lookup happens here, so the caller must supply each view.
 */
package com.db.guia.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.kleberf65.widget.AdaptiveFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowVideosBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AdaptiveFrameLayout adaptiveLayout;
    public final ImageView btnRemove;
    public final RoundedImageView imgPoster;
    public final TextView text;
    public final TextView textLanguage;
    public final TextView textName;
    public final TextView textTop10;
    public final TextView textType;
    public final TextView textYear;
    /**
     * viewTop10 is a LinearLayout container separate from textTop10, so the block and its text can
     * be handled apart.
     */
    public final LinearLayout viewTop10;

    /**
     * Six of the parameters are TextView, so argument order alone decides which view lands in
     * which field, and a swap compiles silently.
     */
    public RowVideosBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, ImageView btnRemove, RoundedImageView imgPoster, TextView text, TextView textLanguage, TextView textName, TextView textTop10, TextView textType, TextView textYear, LinearLayout viewTop10) {
        this.rootView = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.btnRemove = btnRemove;
        this.imgPoster = imgPoster;
        this.text = text;
        this.textLanguage = textLanguage;
        this.textName = textName;
        this.textTop10 = textTop10;
        this.textType = textType;
        this.textYear = textYear;
        this.viewTop10 = viewTop10;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
