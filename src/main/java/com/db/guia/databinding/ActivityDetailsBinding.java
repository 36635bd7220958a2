/*
 * Holds every view of the details screen in final fields set once by the constructor, with getRoot
 * returning the CoordinatorLayout root. The views cover banner ads, action buttons, poster and
 * text, an episode list with season and load-more controls, and three nested bindings. Nothing is
 * looked up here, so whatever builds this must pass the right views in the constructor's order.
 */
package com.db.guia.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;
import br.kleberf65.widget.AdaptiveFrameLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDetailsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AdaptiveFrameLayout adaptiveLayout;
    /**
     * Two independent AdsBannerView slots; setting up one does nothing to the other.
     */
    public final AdsBannerView bannerBottom;
    public final AdsBannerView bannerView;
    public final MaterialButton btnCast;
    public final MaterialButton btnDownload;
    public final MaterialButton btnLoadMoreEpisodes;
    public final MaterialButton btnPlay;
    /**
     * SeasonOrPointsListener sets this button's text to the one-based number of the chosen season.
     */
    public final MaterialButton btnSeasons;
    public final MaterialButton btnTrailer;
    public final FlexboxLayout chipGroup;
    public final RoundedImageView imagePoster;
    public final ImageView imgBackdrop;
    public final LinearLayout linearLayout;
    /**
     * A nested binding rather than a view; its own fields give access to the related-titles views.
     */
    public final RecentsBinding related;
    public final ImageButton reverseList;
    public final RecyclerView rvEpisodes;
    public final NestedScrollView scrollView;
    public final TextView textLanguage;
    public final TextView textSinopse;
    public final TextView textTitle;
    public final MaterialToolbar toolbar;
    public final TextView tvReadMore;
    /**
     * Nested binding whose own fields hold the views of the loading state.
     */
    public final ViewLoadingBinding viewLoading;
    public final LinearLayout viewMovieActions;
    /**
     * Nested binding whose own fields hold the views of the not-found state.
     */
    public final ViewNotFoundBinding viewNotFound;
    public final LinearLayout viewSeasons;

    /**
     * After rootView, the parameters are in alphabetical order of field name. Swapping two of the
     * same type, such as two MaterialButtons or two AdsBannerViews, would still compile but store
     * the wrong views.
     */
    public ActivityDetailsBinding(CoordinatorLayout rootView, AdaptiveFrameLayout adaptiveLayout,
                                  AdsBannerView bannerBottom, AdsBannerView bannerView, MaterialButton btnCast,
                                  MaterialButton btnDownload, MaterialButton btnLoadMoreEpisodes, MaterialButton btnPlay,
                                  MaterialButton btnSeasons, MaterialButton btnTrailer, FlexboxLayout chipGroup,
                                  RoundedImageView imagePoster, ImageView imgBackdrop, LinearLayout linearLayout,
                                  RecentsBinding related, ImageButton reverseList, RecyclerView rvEpisodes,
                                  NestedScrollView scrollView, TextView textLanguage, TextView textSinopse,
                                  TextView textTitle, MaterialToolbar toolbar, TextView tvReadMore,
                                  ViewLoadingBinding viewLoading, LinearLayout viewMovieActions,
                                  ViewNotFoundBinding viewNotFound, LinearLayout viewSeasons) {
        this.rootView = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.bannerBottom = bannerBottom;
        this.bannerView = bannerView;
        this.btnCast = btnCast;
        this.btnDownload = btnDownload;
        this.btnLoadMoreEpisodes = btnLoadMoreEpisodes;
        this.btnPlay = btnPlay;
        this.btnSeasons = btnSeasons;
        this.btnTrailer = btnTrailer;
        this.chipGroup = chipGroup;
        this.imagePoster = imagePoster;
        this.imgBackdrop = imgBackdrop;
        this.linearLayout = linearLayout;
        this.related = related;
        this.reverseList = reverseList;
        this.rvEpisodes = rvEpisodes;
        this.scrollView = scrollView;
        this.textLanguage = textLanguage;
        this.textSinopse = textSinopse;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.tvReadMore = tvReadMore;
        this.viewLoading = viewLoading;
        this.viewMovieActions = viewMovieActions;
        this.viewNotFound = viewNotFound;
        this.viewSeasons = viewSeasons;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
