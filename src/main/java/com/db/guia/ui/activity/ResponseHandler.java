package com.db.guia.ui.activity;

import androidx.lifecycle.Observer;

import com.db.guia.R;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.databinding.ActivityDetailsBinding;
import com.db.guia.databinding.ActivityListBinding;
import com.db.guia.ui.adapter.VideoAdapter;
import com.db.guia.ui.tools.utils.ToastUtils;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ResponseHandler
implements Observer,
com.google.android.exoplayer2.util.o.a,
com.google.android.exoplayer2.util.f,
com.google.android.exoplayer2.mediacodec.r.g {
    public final int type;
    public final Object target;

    public ResponseHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object object) {
        Exception exception = (Exception)this.target;
        ((com.google.android.exoplayer2.drm.h.a) object).e(exception);
    }

    @Override
    public void invoke(Object object) {
        com.google.android.exoplayer2.y0 state = (com.google.android.exoplayer2.y0)this.target;
        ((com.google.android.exoplayer2.a1.c)object).k0(com.google.android.exoplayer2.c0.j0(state));
    }

    @Override
    public void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                DetailsActivity detailsActivity = (DetailsActivity)this.target;
                EpisodeResponse response = (EpisodeResponse)object;
                int flag = DetailsActivity.FLAG_NONE;
                Objects.requireNonNull(detailsActivity);
                if (response.isSuccess()) {
                    detailsActivity.pageCount = response.getPages();
                    detailsActivity.episodeAdapter.addItems(response.getEpisodes());
                } else {
                    ToastUtils.showMessage(detailsActivity, detailsActivity.getString(R.string.error_to_load_episodes));
                }
                ((ActivityDetailsBinding)detailsActivity.binding).loadingView
                        .setVisibility(!detailsActivity.hasNextSeason() ? 8 : 0);
                detailsActivity.loadingDialog.dismiss();
                return;
            }
            default: {
                ListActivity listActivity = (ListActivity)this.target;
                VideosResponse response = (VideosResponse)object;
                int defaultIndex = ListActivity.defaultIndex;
                Objects.requireNonNull(listActivity);
                if (response.isSuccess()) {
                    List<Video> list = response.getVideos();
                    int pages = response.getPages();
                    ((ActivityListBinding)listActivity.binding).recyclerView.setAdapter(new VideoAdapter(list, false, listActivity));
                    listActivity.updatePageButtons(pages, false);
                } else {
                    listActivity.viewManager.showNotFound();
                }
                listActivity.viewManager.hideLoading();
                return;
            }
        }
    }

    @Override
    public int getScore(Object object) {
        com.google.android.exoplayer2.i0 format = (com.google.android.exoplayer2.i0)this.target;
        com.google.android.exoplayer2.mediacodec.n codecInfo = (com.google.android.exoplayer2.mediacodec.n)object;
        Pattern pattern = com.google.android.exoplayer2.mediacodec.r.a;
        int score = -1;
        try {
            score = codecInfo.e(format) ? 1 : 0;
        }
        catch (com.google.android.exoplayer2.mediacodec.r.c e) {}
        return score;
    }
}
