/*
 * Routes clicks from an episode list to its HomeFragment. Play, cast and download clicks cast the
 * clicked object to Episode and pass it to HomeFragment.launchEpisodeAction with the matching
 * ActionType. Delete, view-more and viewed clicks go to the shared ItemClickHelper with this
 * listener as the handler.
 */
package com.db.guia.ui.fragment;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Section;
import com.db.guia.ui.tools.ItemClickHelper;
import com.db.guia.ui.tools.ItemClickListener;

/**
 * Listener for click events on the Episode list.
 */
public class EpisodeClickListener implements ItemClickListener {

    /**
     * The parent fragment.
     */
    public final HomeFragment parent;

    /**
     * Constructor for the EpisodeClickListener.
     *
     * @param parent The parent fragment.
     */
    public EpisodeClickListener(HomeFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(Object object, int position) {
        // The cast throws ClassCastException if the adapter passes anything other than an Episode.
        Episode episode = (Episode) object;

        // Only a play click records the episode as the last one; cast and download leave the
        // last-episode value unchanged.
        parent.episodesUtils.setLastEpisodeModel(episode);

        HomeFragment.launchEpisodeAction(parent, ActionType.PLAY, episode);
    }

    @Override
    public void onCastClick(Object object, int position) {
        Episode episode = (Episode) object;
        HomeFragment.launchEpisodeAction(parent, ActionType.CAST, episode);
    }

    @Override
    public void onDownloadClick(Object object, int position) {
        Episode episode = (Episode) object;
        HomeFragment.launchEpisodeAction(parent, ActionType.DOWNLOAD, episode);
    }

    @Override
    public void onDeleteClick(Object object, int position) {
        ItemClickHelper.onDeleteClick(this, object, position);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickHelper.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object object, int position) {
        ItemClickHelper.onViewedClick(this, object, position);
    }
}
