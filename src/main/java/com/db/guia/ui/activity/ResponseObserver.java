/*
 * A shared observer and tab strategy whose onChanged branches on type to apply a response to its
 * target screen: IP data drives the details screen's action layout, a home response fills the home
 * fragment's lists, and any other type is read as a request-send result for the TMDB fragment. As
 * a TabConfigurationStrategy it labels search tabs from the target's title array. Each branch
 * casts target to its own class, so the type passed in must match the target object.
 */
package com.db.guia.ui.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.db.guia.R;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Generic;
import com.db.guia.data.model.IPJson;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.HomeResponse;
import com.db.guia.data.response.PedidosResponse;
import com.db.guia.databinding.ActivityDetailsBinding;
import com.db.guia.databinding.FragmentHomePageBinding;
import com.db.guia.ui.adapter.BannerAdapter;
import com.db.guia.ui.adapter.HomeEpisodeAdapter;
import com.db.guia.ui.adapter.GenreAdapter;
import com.db.guia.ui.adapter.SectionAdapter;
import com.db.guia.ui.fragment.EpisodeClickListener;
import com.db.guia.ui.fragment.HomeFragment;
import com.db.guia.ui.fragment.HomeGenreClickListener;
import com.db.guia.ui.fragment.TmdbFragment;
import com.db.guia.ui.tools.utils.AppUtils;
import com.db.guia.ui.tools.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.Objects;

public final class ResponseObserver implements Observer, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * 0 selects the details branch, 2 the home branch, and any other value the request-result
     * branch.
     */
    public final int type;
    /**
     * The object whose class each branch casts to; onConfigureTab expects a SearchActivity.
     */
    public final Object target;

    public ResponseObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        SearchActivity searchActivity = (SearchActivity) this.target;
        // Titles are looked up by position, so tabTitles must hold at least as many entries as the
        // mediator creates tabs.
        tab.setText(searchActivity.tabTitles[position]);
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                IPJson iPJson = (IPJson) obj;
                Objects.requireNonNull(detailsActivity);
                // Two checks settle the layout: whether the IP data gives valid user access, and
                // whether AppUtils forces trailer mode given the configured version name and
                // enabled flag.
                boolean isValidUserAccess = AppUtils.isValidUserAccess(detailsActivity, iPJson);
                boolean isForceTrailerEnabled = detailsActivity.configUtils.getConfig().getValidation().isForceTrailerEnabled();
                boolean shouldForceTrailer = AppUtils.forceTrailer(detailsActivity, detailsActivity.configUtils.getConfig().getValidation().getForceTrailerVersionName(), isForceTrailerEnabled);
                ((ActivityDetailsBinding) detailsActivity.binding).btnTrailer.setVisibility((!isValidUserAccess || shouldForceTrailer) ? 0 : 8);
                // The movie, season and episode setup runs only with valid access and no forced
                // trailer; otherwise the views are left as they were.
                if (isValidUserAccess && !shouldForceTrailer) {
                    // z is true when the video type differs from the string from that helper; true
                    // shows the season controls and hides the movie actions.
                    boolean z = !detailsActivity.video.getType().equalsIgnoreCase(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                    ((ActivityDetailsBinding) detailsActivity.binding).viewMovieActions.setVisibility(z ? 8 : 0);
                    ((ActivityDetailsBinding) detailsActivity.binding).viewSeasons.setVisibility(z ? 0 : 8);
                    if (z) {
                        ((ActivityDetailsBinding) detailsActivity.binding).btnSeasons.setText(detailsActivity.getString(R.string.season, String.valueOf(detailsActivity.currentSeason + 1)));
                        ((ActivityDetailsBinding) detailsActivity.binding).btnSeasons.setOnClickListener(new SeasonPickerOrSearchClickListener(detailsActivity, 0));
                        ((ActivityDetailsBinding) detailsActivity.binding).btnLoadMoreEpisodes.setOnClickListener(new LoadMoreOrRewardedAdClickListener(detailsActivity, 0));
                    }
                    // The page count and the first episodes come from the video itself, with the
                    // episodes added through addItems rather than replacing the list.
                    detailsActivity.pageCount = detailsActivity.video.getPages();
                    detailsActivity.episodeAdapter.addItems(detailsActivity.video.getEpisodes());
                    return;
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                HomeResponse homeResponse = (HomeResponse) obj;
                Objects.requireNonNull(homeFragment);
                if (homeResponse.isSuccess()) {
                    List<Video> banners = homeResponse.getBanners();
                    // The banner adapter is kept on the fragment as well as set on the pager.
                    homeFragment.bannersAdapter = new BannerAdapter(banners, homeFragment);
                    ((FragmentHomePageBinding) homeFragment.binding).vpBanners.setAdapter(homeFragment.bannersAdapter);
                    FragmentHomePageBinding fragmentHomePageBinding = (FragmentHomePageBinding) homeFragment.binding;
                    // The dots indicator is bound after the pager has its adapter.
                    fragmentHomePageBinding.dots.setViewPager2(fragmentHomePageBinding.vpBanners);
                    List<Episode> episodes = homeResponse.getEpisodes();
                    ((FragmentHomePageBinding) homeFragment.binding).rvEpisodes.setAdapter(new HomeEpisodeAdapter(episodes, new EpisodeClickListener(homeFragment)));
                    List<Generic> genres = homeResponse.getGenres();
                    ((FragmentHomePageBinding) homeFragment.binding).rvGenres.setAdapter(new GenreAdapter(genres, new HomeGenreClickListener(homeFragment)));
                    List<Section> sections = homeResponse.getSections();
                    ((FragmentHomePageBinding) homeFragment.binding).rvSections.setAdapter(new SectionAdapter(sections, homeFragment));
                } else {
                    // A failed response shows the not-found view and builds no lists.
                    homeFragment.viewManager.showNotFound();
                }
                // Loading is hidden in both outcomes.
                homeFragment.viewManager.hideLoading();
                return;
            default:
                TmdbFragment tmdbFragment = (TmdbFragment) this.target;
                PedidosResponse pedidosResponse = (PedidosResponse) obj;
                Objects.requireNonNull(tmdbFragment);
                // On success the server's message is shown as a centered toast.
                if (pedidosResponse.isSuccess()) {
                    String message = pedidosResponse.getMessage();
                    ToastUtils.showCenterMessage(tmdbFragment.requireContext(), message);
                } else {
                    String fallback = tmdbFragment.getString(R.string.error_to_send_request);
                    // On failure the alert uses the server's message, or the fallback string when
                    // TextUtils.isEmpty finds it null or empty.
                    tmdbFragment.showCenterAlert(!TextUtils.isEmpty(pedidosResponse.getMessage()) ? pedidosResponse.getMessage() : fallback);
                }
                // The loading dialog is dismissed in both cases.
                tmdbFragment.loadingDialog.dismiss();
                return;
        }
    }
}
