package com.db.guia.ui.activity;

import android.view.View;

import com.db.guia.data.repository.EpisodeCallback;
import com.db.guia.data.repository.VideoRepository;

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
            int season = activity.currentSeason + 1;
            int page = ++activity.currentPage;
            VideoRepository repository = activity.videoViewModel.videoRepository;
            androidx.lifecycle.q liveData = new androidx.lifecycle.q<>();
            repository.apiService.getEpisodes(tmdb, userId, season, page)
                    .E(new EpisodeCallback(repository, liveData));
            liveData.d(activity, activity.episodeObserver);
        } else {
            activity.binding.loadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void a(String error) {
    }

    @Override
    public void c(boolean hasCrash) {
    }
}
