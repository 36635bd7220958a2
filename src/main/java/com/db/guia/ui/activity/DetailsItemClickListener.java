/*
 * Routes clicks on episode items in the details screen. Play, download and cast each go through
 * DetailsActivity.launchEpisodeAction with the matching ActionType, and the viewed toggle sends a
 * status request for the activity's user. Every handler casts the model to Episode, so the adapter
 * must supply Episode objects or a ClassCastException follows.
 */
package com.db.guia.ui.activity;

import androidx.annotation.Nullable;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Recent;
import com.db.guia.data.model.Section;
import com.db.guia.data.repository.MainRepository;
import com.db.guia.data.repository.StatusCallback;
import com.db.guia.ui.tools.ItemClickListener;

public class DetailsItemClickListener implements ItemClickListener {

    public final DetailsActivity activity;

    public DetailsItemClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object model, int position) {
        final Episode episode = (Episode) model;
        // A play click records the episode as a recent before launching; download and cast clicks
        // do not.
        activity.recentsViewModel.insertRecent(Recent.fromEpisode(episode));
        DetailsActivity.launchEpisodeAction(activity, ActionType.PLAY, episode);
    }

    @Override
    public void onDownloadClick(@Nullable Object model, int position) {
        DetailsActivity.launchEpisodeAction(activity, ActionType.DOWNLOAD, (Episode) model);
    }

    @Override
    public void onCastClick(@Nullable Object model, int position) {
        DetailsActivity.launchEpisodeAction(activity, ActionType.CAST, (Episode) model);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickListener.super.onViewMoreClick(section);
    }

    @Override
    public void onViewedClick(@Nullable Object model, int position) {
        final Episode episode = (Episode) model;
        MainRepository repository = activity.dataRepository;
        // A fresh LiveData is handed to StatusCallback together with the repository. It is
        // observed with the activity as lifecycle owner, so the observation ends when the activity
        // is destroyed.
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        repository.mainApi.toggleStatus(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                        activity.userId, episode.getId())
                .enqueue(new StatusCallback(repository, liveData));
        liveData.observe(activity, com.applovin.exoplayer2.IgnoredResultObserver.INSTANCE);
    }
}
