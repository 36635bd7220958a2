/*
 * Handles list clicks for FavoritesFragment and passes itself to ItemClickHelper for the viewed,
 * cast, download and view-more events. An item tap hands a FavoritesVideoDetailsAdCallback to the
 * fragment's adManager.a. That callback's b() opens DetailsActivity through this listener's
 * fragment field, so the field must hold the fragment.
 */
package com.db.guia.ui.fragment;

import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;
import com.db.guia.ui.tools.ItemClickHelper;
import com.db.guia.ui.tools.ItemClickListener;

/**
 * Responsável por lidar com os eventos de cliques da lista de vídeos
 */
public class VideoListClickListener implements ItemClickListener {

    public final FavoritesFragment fragment;

    /**
     * Construtor
     *
     * @param fragment Fragmento
     */
    public VideoListClickListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewedClick(Object item, int pos) {
        ItemClickHelper.onViewedClick(this, item, pos);
    }

    @Override
    public void onItemClick(Object item, int pos) {
        // Throws ClassCastException for an item that is not a Video.
        final Video video = (Video) item;
        this.fragment.adManager.a(new FavoritesVideoDetailsAdCallback(this, video));
    }

    @Override
    public void onDeleteClick(Object item, int pos) {
        final Video video = (Video) item;
        // Deletes straight from the database by the video's id, with no ad step, and this method
        // does not touch the adapter or the list.
        this.fragment.videoViewModel.repository.database.deleteById(video.getId());
    }

    @Override
    public void onCastClick(Object item, int pos) {
        ItemClickHelper.onCastClick(this, item, pos);
    }

    @Override
    public void onDownloadClick(Object item, int pos) {
        ItemClickHelper.onDownloadClick(this, item, pos);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickHelper.onViewMoreClick(this, section);
    }

}
