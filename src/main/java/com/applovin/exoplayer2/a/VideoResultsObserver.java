/*
 * One observer whose kind picks the screen it fills: kind 1 fills the details activity from a
 * single video response, kind 2 a list activity from an explorer page, kind 3 the favorites
 * fragment from a plain list, and any other kind the search fragment from a videos response. The
 * target is cast to that kind's screen, so it must match. Every branch ends by hiding the loading
 * view. On success, the details branch also saves the video to local recents, sets menus, tags and
 * related videos, and starts a home page request.
 */
package com.applovin.exoplayer2.a;

import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;

import com.db.guia.R;
import com.db.guia.data.model.Generic;
import com.db.guia.data.model.Video;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.data.response.ExplorerResponse;
import com.db.guia.data.response.VideoResponse;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.databinding.ListActivityBinding;
import com.db.guia.databinding.FragmentFavoritesBinding;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.activity.GenericTagClickListener;
import com.db.guia.ui.activity.ListActivity;
import com.db.guia.ui.activity.ResponseObserver;
import com.db.guia.ui.adapter.VideoAdapter;
import com.db.guia.ui.fragment.FavoritesFragment;
import com.db.guia.ui.fragment.SearchFragment;
import com.db.guia.ui.fragment.VideoListClickListener;
import com.db.guia.ui.tools.ReadMoreTextView;
import com.db.guia.ui.tools.utils.AppUtils;
import com.db.guia.ui.tools.utils.ImageUtils;
import com.google.android.gms.internal.ads.RowTagBinding;

import java.util.Date;
import java.util.List;
import java.util.Random;

public final class VideoResultsObserver implements Observer {

    public final int kind;

    public final Object target;

    public VideoResultsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                VideoResponse videoResponse = (VideoResponse) obj;
                if (videoResponse.isSuccess()) {
                    Video video = videoResponse.getVideo();
                    // The video is stored on the activity first, and the rest of the branch reads
                    // it back from there.
                    detailsActivity.video = video;
                    // Record the video in the local recents list
                    RepositoryDependencies videoRepository = detailsActivity.videoViewModel.repository;
                    // Looks the video up by id in the local database. A saved row is updated in
                    // place, keeping its other stored fields; otherwise the fetched video is
                    // inserted. Both paths mark it as recent, use the numeric id as the db id and
                    // stamp the current time in milliseconds. An id that is not a number makes
                    // Long.parseLong throw.
                    Video savedVideo = videoRepository.database.getVideo(video.getId());
                    if (savedVideo != null) {
                        savedVideo.setRecents(true);
                        savedVideo.setDbId(Long.parseLong(video.getId()));
                        savedVideo.setRecentDate(new Date().getTime());
                        videoRepository.database.updateVideo(savedVideo);
                    } else {
                        video.setRecents(true);
                        video.setDbId(Long.parseLong(video.getId()));
                        video.setRecentDate(new Date().getTime());
                        videoRepository.database.insertVideo(video);
                    }
                    detailsActivity.binding.textTitle.setText(Html.fromHtml(detailsActivity.video.getName()));
                    detailsActivity.binding.textSinopse.setText(Html.fromHtml(detailsActivity.video.getSinopse()));
                    // The language shows only with valid access, blur off, and a language that is
                    // non-empty and differs from the helper's returned value. Without valid access
                    // it is hidden.
                    if (detailsActivity.configUtils.isValidAccess()) {
                        detailsActivity.binding.textLanguage.setText(detailsActivity.video.getLang());
                        detailsActivity.binding.textLanguage.setBackground(AppUtils.getBackgroundLanguage(detailsActivity, detailsActivity.video.getLang()));
                        detailsActivity.binding.textLanguage.setVisibility(!TextUtils.isEmpty(detailsActivity.video.getLang()) && !detailsActivity.video.getLang().equals(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) && !detailsActivity.configUtils.getConfig().isBlurEnabled() ? View.VISIBLE : View.GONE);
                    } else {
                        detailsActivity.binding.textLanguage.setVisibility(View.GONE);
                    }
                    // With blur on, both images load the backdrop blurred; otherwise the poster
                    // and the backdrop load unblurred.
                    if (detailsActivity.configUtils.getConfig().isBlurEnabled()) {
                        ImageUtils.loadImageUrlWithBlur(detailsActivity.video.getBackdrop(), detailsActivity.binding.imagePoster);
                        ImageUtils.loadImageUrlWithBlur(detailsActivity.video.getBackdrop(), detailsActivity.binding.imgBackdrop);
                    } else {
                        ImageUtils.loadImageUrl(detailsActivity.video.getPoster(), detailsActivity.binding.imagePoster);
                        ImageUtils.loadImageUrl(detailsActivity.video.getBackdrop(), detailsActivity.binding.imgBackdrop);
                    }
                    // The episode adapter gets this video's id, name and backdrop.
                    detailsActivity.episodeAdapter.serieId = detailsActivity.video.getId();
                    detailsActivity.episodeAdapter.serieName = detailsActivity.video.getName();
                    detailsActivity.episodeAdapter.backdropUrl = detailsActivity.video.getBackdrop();
                    // Load-more shows only when the video has more than one page: 2 pages shows
                    // it, 1 hides it.
                    detailsActivity.binding.btnLoadMoreEpisodes.setVisibility(detailsActivity.video.getPages() > 1 ? View.VISIBLE : View.GONE);
                    new ReadMoreTextView(detailsActivity.binding.textSinopse, detailsActivity.binding.tvReadMore, 5).start();
                    MenuItem menuItem = detailsActivity.favoriteMenuItem;
                    boolean isFavorite = detailsActivity.video.isFavorite();
                    // Each menu item is changed only if the activity already holds it; a null item
                    // is skipped and left as it was.
                    if (menuItem != null) {
                        menuItem.setIcon(isFavorite ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);
                        menuItem.setVisible(true);
                    }
                    MenuItem menuItem2 = detailsActivity.myListMenuItem;
                    boolean isMyList = detailsActivity.video.isMyList();
                    if (menuItem2 != null) {
                        menuItem2.setIcon(isMyList ? R.drawable.ic_visibility_on : R.drawable.ic_visibility_off);
                        menuItem2.setVisible(true);
                    }
                    // A new ResponseObserver is registered on every successful video response,
                    // with the activity as lifecycle owner.
                    detailsActivity.homePageViewModel.getHomePage().observe(detailsActivity, new ResponseObserver(detailsActivity, 0));
                    detailsActivity.binding.scrollView.setOnScrollChangeListener(com.applovin.exoplayer2.e.i.NoOpScrollListener.INSTANCE);
                    // Old chips are removed first, so a repeated response does not stack tags.
                    // Each genre then becomes a clickable tag, and a views tag with no click
                    // handler follows when views are present.
                    detailsActivity.binding.chipGroup.removeAllViews();
                    for (Generic generic : detailsActivity.video.getGenres()) {
                        RowTagBinding tag = RowTagBinding.inflate(detailsActivity.getLayoutInflater());
                        tag.textTag.setText(generic.getName());
                        tag.rootView.setOnClickListener(new GenericTagClickListener(detailsActivity, generic));
                        detailsActivity.binding.chipGroup.addView(tag.rootView);
                    }
                    if (!TextUtils.isEmpty(detailsActivity.video.getViews())) {
                        RowTagBinding viewsTag = RowTagBinding.inflate(detailsActivity.getLayoutInflater());
                        viewsTag.textTag.setText(detailsActivity.getString(R.string.total_views, AppUtils.formatValue(detailsActivity.video.getViews())));
                        detailsActivity.binding.chipGroup.addView(viewsTag.rootView);
                    }
                    // One genre feeds the related section: a single genre is used directly,
                    // otherwise a random index from 0 to size-1 is picked, e.g. 3 genres give 0, 1
                    // or 2. Its first page of videos goes to RelatedOrConfigObserver kind 1, and
                    // with no genres the section is hidden.
                    int size = detailsActivity.video.getGenres().size();
                    if (size > 0) {
                        int genreIndex = size != 1 ? new Random().nextInt(size) : 0;
                        Generic randomGenre = detailsActivity.video.getGenres().get(genreIndex);
                        detailsActivity.videoViewModel.getVideosByGenre(randomGenre.getId(), 1).observe(detailsActivity, new RelatedOrConfigObserver(detailsActivity, randomGenre, 1));
                    } else {
                        detailsActivity.binding.related.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    // A failed response shows not found and skips everything above.
                    detailsActivity.viewManager.showNotFound();
                }
                detailsActivity.viewManager.hideLoading();
                return;
            case 2:
                ListActivity listActivity = (ListActivity) this.target;
                ExplorerResponse explorerResponse = (ExplorerResponse) obj;
                if (explorerResponse.isSuccess()) {
                    List<Video> videos = explorerResponse.getVideos();
                    int pages = explorerResponse.getPages();
                    ((ListActivityBinding) listActivity.binding).rvVideos.setAdapter(new VideoAdapter(videos, false, listActivity));
                    // Here the response's real page count is passed, where the episode list passes
                    // 0.
                    listActivity.updatePageButtons(pages, false);
                } else {
                    listActivity.viewManager.showNotFound();
                }
                listActivity.viewManager.hideLoading();
                return;
            case 3:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                // Kind 3 gets a plain list rather than a response, so there is no success flag: an
                // empty list is the only not-found case. Clicks go through a
                // VideoListClickListener rather than to the fragment directly.
                List list = (List) obj;
                if (list.size() > 0) {
                    ((FragmentFavoritesBinding) favoritesFragment.binding).rvVideos.setAdapter(new VideoAdapter(list, false, new VideoListClickListener(favoritesFragment)));
                    favoritesFragment.viewManager.hideNotFound();
                } else {
                    favoritesFragment.viewManager.showNotFound();
                }
                favoritesFragment.viewManager.hideLoading();
                return;
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                VideosResponse videosResponse = (VideosResponse) obj;
                if (videosResponse.isSuccess()) {
                    List<Video> videos2 = videosResponse.getVideos();
                    videosResponse.getPages();
                    searchFragment.binding.rvVideos.setAdapter(new VideoAdapter(videos2, false, searchFragment));
                    // A successful but empty result counts as not found, the same as a failure.
                    if (videosResponse.getVideos().isEmpty()) {
                        searchFragment.viewManager.showNotFound();
                    } else {
                        searchFragment.viewManager.hideNotFound();
                    }
                } else {
                    searchFragment.viewManager.showNotFound();
                }
                searchFragment.viewManager.hideLoading();
                return;
        }
    }
}
