/*
 * Shared observer and paging callback whose kind picks the screen. Kind 1 fills a list activity
 * from an episode response; any other kind fills the account fragment from an account response.
 * onLoadData forwards a requested page to a TmdbFragment. Each path casts target to its own
 * screen, so an instance must be built with a target that matches its kind and the callback it
 * serves. Both observer paths end by hiding the loading view, whatever the response.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.db.guia.R;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.AccountResponse;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.databinding.FragmentAccountBinding;
import com.db.guia.databinding.ListActivityBinding;
import com.db.guia.ui.activity.ListActivity;
import com.db.guia.ui.activity.ListEpisodeClickListener;
import com.db.guia.ui.adapter.EpisodeActionAdapter;
import com.db.guia.ui.adapter.VideoAdapter;
import com.db.guia.ui.fragment.HomeAccountFragment;
import com.db.guia.ui.fragment.TmdbFragment;
import com.db.guia.ui.tools.EndlessRecyclerViewListener;

import java.util.List;

public final class EpisodesOrAccountObserver implements Observer, EndlessRecyclerViewListener.LoadData {

    /**
     * Selects the branch in onChanged: 1 is the episode list and every other value is the account
     * screen. onLoadData ignores it.
     */
    public final int kind;

    public final Object target;

    public EpisodesOrAccountObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                ListActivity listActivity = (ListActivity) this.target;
                EpisodeResponse episodeResponse = (EpisodeResponse) obj;
                if (episodeResponse.isSuccess()) {
                    List<Episode> episodes = episodeResponse.getEpisodes();
                    ((ListActivityBinding) listActivity.binding).rvVideos.setLayoutManager(new LinearLayoutManager(listActivity, LinearLayoutManager.VERTICAL, false));
                    ((ListActivityBinding) listActivity.binding).rvVideos.setAdapter(new EpisodeActionAdapter(episodes, new ListEpisodeClickListener(listActivity)));
                    // Passes 0 pages and true, where the explorer-result path passes the
                    // response's page count and false; what the buttons then show depends on
                    // updatePageButtons.
                    listActivity.updatePageButtons(0, true);
                } else {
                    listActivity.viewManager.showNotFound();
                }
                listActivity.viewManager.hideLoading();
                return;
            default:
                HomeAccountFragment homeAccountFragment = (HomeAccountFragment) this.target;
                AccountResponse accountResponse = (AccountResponse) obj;
                if (accountResponse.isSuccess()) {
                    List<Video> favorites = accountResponse.getFavorites();
                    List<Video> myList = accountResponse.getMyList();
                    List<Video> viewed = accountResponse.getViewed();
                    // The label comes from the my_points string, with the point total filled in as
                    // text.
                    String pointsLabel = homeAccountFragment.getString(R.string.my_points, String.valueOf(accountResponse.getMyPoints()));
                    // Any exception while building the spans falls back to the plain label, so the
                    // points text is still set.
                    try {
                        int red = ContextCompat.getColor(homeAccountFragment.requireContext(), R.color.red);
                        SpannableString spannableString = new SpannableString(pointsLabel);
                        // Colour, bold and a 1.1x size each cover the range from one past the
                        // index found by indexOf up to the label's end. If nothing is found,
                        // indexOf gives -1 and the span starts at 0, covering the whole label.
                        // SPAN_EXCLUSIVE_INCLUSIVE lets text added at the end join the span.
                        spannableString.setSpan(new ForegroundColorSpan(red), pointsLabel.indexOf(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) + 1, pointsLabel.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), pointsLabel.indexOf(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) + 1, pointsLabel.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan(1.1f), pointsLabel.indexOf(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) + 1, pointsLabel.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((FragmentAccountBinding) homeAccountFragment.binding).edtMyPoints.setText(spannableString);
                    } catch (Exception unused) {
                        ((FragmentAccountBinding) homeAccountFragment.binding).edtMyPoints.setText(pointsLabel);
                    }
                    // With all three lists empty, only the not-found view is shown; the points row
                    // and the section visibilities are left as they were.
                    if (favorites.size() == 0 && myList.size() == 0 && viewed.size() == 0) {
                        homeAccountFragment.viewManager.showNotFound();
                    } else {
                        // Both flags come from the current config. The points row below shows only
                        // when requests are enabled and blur is disabled, e.g. requests on with
                        // blur on hides it.
                        boolean isBlurEnabled = homeAccountFragment.configUtils.getConfig().isBlurEnabled();
                        boolean isRequestsEnabled = homeAccountFragment.configUtils.getConfig().isRequestsEnabled();
                        ((FragmentAccountBinding) homeAccountFragment.binding).edtMyPoints.setVisibility(isRequestsEnabled && !isBlurEnabled ? View.VISIBLE : View.GONE);
                        ((FragmentAccountBinding) homeAccountFragment.binding).rlFavorites.setVisibility(favorites.size() > 0 ? View.VISIBLE : View.GONE);
                        ((FragmentAccountBinding) homeAccountFragment.binding).favorites.recyclerView.setAdapter(new VideoAdapter(favorites, true, homeAccountFragment));
                        ((FragmentAccountBinding) homeAccountFragment.binding).rlMyList.setVisibility(myList.size() > 0 ? View.VISIBLE : View.GONE);
                        ((FragmentAccountBinding) homeAccountFragment.binding).myList.recyclerView.setAdapter(new VideoAdapter(myList, true, homeAccountFragment));
                        // Viewed videos are only shown to users with valid access
                        ((FragmentAccountBinding) homeAccountFragment.binding).rlViewed.setVisibility(viewed.size() <= 0 || !homeAccountFragment.configUtils.isValidAccess() ? View.GONE : View.VISIBLE);
                        ((FragmentAccountBinding) homeAccountFragment.binding).viewed.recyclerView.setAdapter(new VideoAdapter(viewed, true, homeAccountFragment));
                        homeAccountFragment.viewManager.hideNotFound();
                    }
                }
                // Also reached on a failed response, where nothing else on the screen changes.
                homeAccountFragment.viewManager.hideLoading();
                return;
        }
    }

    /**
     * Used as an endless-scroll loader: the page number from the scroll listener goes straight to
     * the TmdbFragment, so target must be that fragment whenever this callback is used.
     */
    @Override
    public final void onLoadData(int page) {
        ((TmdbFragment) this.target).loadPage(page);
    }
}
