/*
 * Holds an episode row's views: cast, checked and download buttons, a poster in an
 * AdaptiveFrameLayout, a progress bar and a title, under a LinearLayout root. Each reference is
 * set once by the constructor and read through public fields.
 */
package com.db.guia.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.kleberf65.widget.AdaptiveFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowEpisodesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton buttonCast;
    public final ImageButton buttonChecked;
    public final ImageButton buttonDownload;
    public final AdaptiveFrameLayout frameLayout;
    public final RoundedImageView imgPoster;
    /**
     * This binding names its ProgressBar progress and has only a title text.
     * EpisodeActionRowBinding uses progressBar and also carries textSubtitle, so code moved
     * between the two must change field names.
     */
    public final ProgressBar progress;
    public final TextView textTitle;

    public RowEpisodesBinding(LinearLayout rootView, ImageButton buttonCast, ImageButton buttonChecked, ImageButton buttonDownload, AdaptiveFrameLayout frameLayout, RoundedImageView imgPoster, ProgressBar progress, TextView textTitle) {
        this.rootView = rootView;
        this.buttonCast = buttonCast;
        this.buttonChecked = buttonChecked;
        this.buttonDownload = buttonDownload;
        this.frameLayout = frameLayout;
        this.imgPoster = imgPoster;
        this.progress = progress;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
