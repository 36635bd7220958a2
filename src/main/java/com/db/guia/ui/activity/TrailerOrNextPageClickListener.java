/*
 * Click handler chosen by type. 0 opens the YouTube trailer of a DetailsActivity's video by id and
 * name. Any other value moves a ListActivity to the next page and reloads.
 */
package com.db.guia.ui.activity;

import android.view.View;

import com.db.guia.ui.base.BaseActivity;
import com.db.guia.ui.tools.utils.AppUtils;

public final class TrailerOrNextPageClickListener
implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TrailerOrNextPageClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DetailsActivity activity = (DetailsActivity)this.target;
                // Reads video directly from the activity, so video must already be set when the
                // button is clicked.
                AppUtils.startYoutubeTrailer(activity, activity.video.getTrailerId(), activity.video.getName());
                return;
            }
            default: {
                ListActivity activity = (ListActivity)this.target;
                // currentPage changes before loadVideos, which reads the new value from the field.
                activity.currentPage++;
                activity.loadVideos();
                return;
            }
        }
    }
}
