/*
 * Applies lifecycle Observer results to a screen chosen by type. With 0, the target is a
 * DetailsActivity receiving an EpisodeResponse; with any other value, it is a ListActivity
 * receiving a VideosResponse. In both branches, success updates the content and failure shows an
 * error state. The loading indicator is dismissed either way.
 */
package com.db.guia.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.db.guia.R;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.databinding.ListActivityBinding;
import com.db.guia.ui.adapter.VideoAdapter;
import com.db.guia.ui.tools.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

public final class ResponseHandler
implements Observer {
    public final int type;
    public final Object target;

    public ResponseHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                DetailsActivity detailsActivity = (DetailsActivity)this.target;
                EpisodeResponse response = (EpisodeResponse)object;
                Objects.requireNonNull(detailsActivity);
                if (response.isSuccess()) {
                    // pageCount is stored before the load-more button's visibility is computed
                    // below, and the new episodes are appended to the existing adapter.
                    detailsActivity.pageCount = response.getPages();
                    detailsActivity.episodeAdapter.addItems(response.getEpisodes());
                } else {
                    ToastUtils.showMessage(detailsActivity, detailsActivity.getString(R.string.error_to_load_episodes));
                }
                // Runs on failure too, so the button still reflects hasNextSeason after an error.
                detailsActivity.binding.btnLoadMoreEpisodes
                        .setVisibility(!detailsActivity.hasNextSeason() ? View.GONE : View.VISIBLE);
                detailsActivity.loadingDialog.dismiss();
                return;
            }
            default: {
                ListActivity listActivity = (ListActivity)this.target;
                VideosResponse response = (VideosResponse)object;
                Objects.requireNonNull(listActivity);
                if (response.isSuccess()) {
                    List<Video> list = response.getVideos();
                    int pages = response.getPages();
                    ((ListActivityBinding)listActivity.binding).rvVideos.setAdapter(new VideoAdapter(list, false, listActivity));
                    listActivity.updatePageButtons(pages, false);
                } else {
                    listActivity.viewManager.showNotFound();
                }
                listActivity.viewManager.hideLoading();
                return;
            }
        }
    }
}
