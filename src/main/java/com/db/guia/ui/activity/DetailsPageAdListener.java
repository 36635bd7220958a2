/*
 * In b, requests the next page of episodes for the details screen when activity.hasNextSeason() is
 * true. It shows the loading dialog and delivers the results to the activity's episodeObserver;
 * otherwise it hides the load-more button.
 */
package com.db.guia.ui.activity;

import android.view.View;

import com.db.guia.data.repository.EpisodeCallback;
import com.db.guia.data.repository.RepositoryDependencies;

public class DetailsPageAdListener implements br.kleberf65.androidutils.ads.intertitial.d {
    public final DetailsActivity activity;

    public DetailsPageAdListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        if (activity.hasNextSeason()) {
            activity.loadingDialog.show();
            String tmdb = activity.video.getTmdb();
            String userId = activity.userId;
            // Season and page are derived from activity state. With currentSeason 2 and
            // currentPage 1, the call asks for season 3, page 2, and the pre-increment leaves
            // currentPage at 2 for the next request.
            int season = activity.currentSeason + 1;
            int page = ++activity.currentPage;
            RepositoryDependencies repository = activity.videoViewModel.repository;
            androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
            repository.apiService.loadMoreEpisodes(tmdb, userId, season, page)
                    .enqueue(new EpisodeCallback(repository, liveData));
            liveData.observe(activity, activity.episodeObserver);
        } else {
            activity.binding.btnLoadMoreEpisodes.setVisibility(View.GONE);
        }
    }

    @Override
    public void a(String error) {
    }

    @Override
    public void c(boolean hasCrash) {
    }
}
