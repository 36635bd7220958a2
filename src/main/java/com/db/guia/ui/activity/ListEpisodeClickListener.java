/*
 * Routes episode clicks on the list screen to ListActivity.openEpisode with PLAY, DOWNLOAD or
 * CAST. Delete, view-more and viewed clicks fall through to the ItemClickListener defaults. Models
 * are cast to Episode, so the adapter must hold Episode items.
 */
package com.db.guia.ui.activity;

import androidx.annotation.Nullable;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Recent;
import com.db.guia.data.model.Section;
import com.db.guia.ui.tools.ItemClickListener;

public class ListEpisodeClickListener implements ItemClickListener {

    public final ListActivity activity;

    public ListEpisodeClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object model, int position) {
        final Episode episode = (Episode) model;
        // Only play clicks store the episode in recents and as the last episode model, and both
        // happen before openEpisode is called.
        activity.recentsViewModel.insertRecent(Recent.fromEpisode(episode));
        activity.episodesUtils.setLastEpisodeModel(episode);
        ListActivity.openEpisode(activity, ActionType.PLAY, (Episode) model);
    }

    @Override
    public void onDeleteClick(@Nullable Object model, int position) {
        ItemClickListener.super.onDeleteClick(model, position);
    }

    @Override
    public void onDownloadClick(@Nullable Object model, int position) {
        // Download and cast open the episode without touching recents or the last episode model.
        ListActivity.openEpisode(activity, ActionType.DOWNLOAD, (Episode) model);
    }

    @Override
    public void onCastClick(@Nullable Object model, int position) {
        ListActivity.openEpisode(activity, ActionType.CAST, (Episode) model);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickListener.super.onViewMoreClick(section);
    }

    @Override
    public void onViewedClick(@Nullable Object model, int position) {
        ItemClickListener.super.onViewedClick(model, position);
    }
}
