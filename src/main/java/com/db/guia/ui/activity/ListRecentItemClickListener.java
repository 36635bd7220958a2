/*
 * Handles clicks on recent items in the list screen. Play, download and cast go to
 * ListActivity.openRecent, except that a play click on an entry with no episode id goes to
 * adsManager.a with a ListRecentAdListener. Delete removes the entry from the repository cache.
 */
package com.db.guia.ui.activity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Recent;
import com.db.guia.data.model.Section;
import com.db.guia.ui.tools.ItemClickListener;

public class ListRecentItemClickListener implements ItemClickListener {

    public final ListActivity activity;

    public ListRecentItemClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object model, int position) {
        final Recent recent = (Recent) model;
        // For example, a recent whose episode id is null or empty takes the adsManager path, while
        // one with an id goes straight to openRecent.
        if (TextUtils.isEmpty(recent.getEpisodeId())) {
            activity.adsManager.a(new ListRecentAdListener(activity, recent));
        } else {
            ListActivity.openRecent(activity, ActionType.PLAY, recent);
        }
    }

    @Override
    public void onDeleteClick(@Nullable Object model, int position) {
        final Recent recent = (Recent) model;
        // The cache entry is deleted by the recent's video subtitle rather than by an id, so the
        // subtitle serves as the delete key here.
        activity.recentsViewModel.repository.cache.deleteRecent(recent.getVideoSubtitle());
    }

    @Override
    public void onDownloadClick(@Nullable Object model, int position) {
        ListActivity.openRecent(activity, ActionType.DOWNLOAD, (Recent) model);
    }

    @Override
    public void onCastClick(@Nullable Object model, int position) {
        ListActivity.openRecent(activity, ActionType.CAST, (Recent) model);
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
