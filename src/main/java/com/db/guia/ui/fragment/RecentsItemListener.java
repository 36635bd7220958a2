/*
 * Handles clicks on recent entries and turns each into an action on HomeFragment. Play, cast and
 * download go through launchRecentAction with the matching ActionType. Delete removes the entry
 * from the recents cache, and the viewed and view-more clicks are passed to ItemClickHelper.
 */
package com.db.guia.ui.fragment;

import android.text.TextUtils;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Recent;
import com.db.guia.data.model.Section;
import com.db.guia.ui.tools.ItemClickHelper;
import com.db.guia.ui.tools.ItemClickListener;

public class RecentsItemListener implements ItemClickListener {

    public final HomeFragment fragment;

    public RecentsItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object item, int position) {
        Recent recent = (Recent) item;
        // TextUtils.isEmpty treats null and "" alike, so an entry with a null or empty episode id
        // gets the options dialog behind an ad callback. An entry with any episode id is played
        // directly.
        if (TextUtils.isEmpty(recent.getEpisodeId()))
            fragment.adsManager.a(new ShowActionDialogAdCallback(fragment, recent));
        else
            HomeFragment.launchRecentAction(fragment, ActionType.PLAY, recent);
    }

    @Override
    public void onViewedClick(Object item, int position) {
        ItemClickHelper.onViewedClick(this, item, position);
    }

    @Override
    public void onCastClick(Object item, int position) {
        Recent recent = (Recent) item;
        HomeFragment.launchRecentAction(fragment, ActionType.CAST, recent);
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        Recent recent = (Recent) item;
        HomeFragment.launchRecentAction(fragment, ActionType.DOWNLOAD, recent);
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        Recent recent = (Recent) item;
        // The cache delete is keyed by the entry's video subtitle rather than by an id.
        fragment.recentsViewModel.repository.cache.deleteRecent(recent.getVideoSubtitle());
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickHelper.onViewMoreClick(this, section);
    }
}
