/*
 * Serves two kinds of owner, and each callback casts owner to the type it needs: onItemClick needs
 * a DetailsActivity and onChanged needs a NewRequestFragment. Choosing a season records it and
 * relabels the seasons button. It then requests page 1 of that season's episodes; the results pass
 * through EpisodeCallback into a new MutableLiveData that the activity observes with
 * moreEpisodesObserver.
 */
package com.applovin.exoplayer2.e.b;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.db.guia.R;
import com.db.guia.data.repository.EpisodeCallback;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.fragment.NewRequestFragment;
import com.db.guia.ui.fragment.PointsObserver;
import com.db.guia.ui.tools.ItemClickListener;

public final class SeasonOrPointsListener implements ItemClickListener, Observer {

    public final Object owner;

    public SeasonOrPointsListener(Object owner) {
        this.owner = owner;
    }

    // Season chosen in the season picker: reload the episodes of that season from its first page
    @Override
    public final void onItemClick(Object obj, int position) {
        DetailsActivity detailsActivity = (DetailsActivity) this.owner;
        // The stored season is the zero-based position, while the button label and the API call
        // use position + 1, so position 0 shows and loads season 1.
        detailsActivity.currentSeason = position;
        detailsActivity.seasonUtils.setSeasonCurrent(detailsActivity.video.getId(), position);
        detailsActivity.binding.btnSeasons.setText(detailsActivity.getString(R.string.season, String.valueOf(position + 1)));
        detailsActivity.currentPage = 1;
        detailsActivity.loadingDialog.show();
        RepositoryDependencies repository = detailsActivity.videoViewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        // The last argument is the page number, which matches currentPage being reset to 1 above.
        repository.apiService.loadMoreEpisodes(detailsActivity.video.getTmdb(), detailsActivity.userId, position + 1, 1)
                .enqueue(new EpisodeCallback(repository, liveData));
        liveData.observe(detailsActivity, detailsActivity.moreEpisodesObserver);
    }

    @Override
    public final void onChanged(Object obj) {
        // A new PointsObserver is built for each value and used once, so nothing carries over
        // between changes.
        new PointsObserver((NewRequestFragment) this.owner).onChanged(obj);
    }
}
