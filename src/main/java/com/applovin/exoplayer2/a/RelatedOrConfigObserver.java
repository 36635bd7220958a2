/*
 * Observer whose kind selects the screen, plus a video click listener for the details screen. Kind
 * 1 fills the details screen's related section with videos of one genre, passed as argument. Any
 * other kind handles the splash config response: it stores the config and then either shows the
 * app message dialog or opens the main screen. The related VideoAdapter gets this instance as its
 * listener, so a tapped related video reaches onItemClick and goes to the details activity's
 * adsManager in a DetailsOpenDetailsAdListener.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import androidx.lifecycle.Observer;

import com.db.guia.data.model.AppMessage;
import com.db.guia.data.model.Generic;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.ConfigResponse;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.databinding.ActivitySplashBinding;
import com.db.guia.databinding.RecentsBinding;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.activity.DetailsOpenDetailsAdListener;
import com.db.guia.ui.activity.ErrorDialogListener;
import com.db.guia.ui.activity.GenericItemClickListener;
import com.db.guia.ui.activity.SplashActivity;
import com.db.guia.ui.adapter.VideoAdapter;
import com.db.guia.ui.dialog.MessageDialog;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.AppUtils;
import com.db.guia.ui.tools.utils.ConfigUtils;

import java.util.List;

public final class RelatedOrConfigObserver implements Observer, ItemClickListener {

    public final int kind;

    public final Object owner;

    public final Object argument;

    public RelatedOrConfigObserver(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                DetailsActivity detailsActivity = (DetailsActivity) this.owner;
                Generic generic = (Generic) this.argument;
                VideosResponse videosResponse = (VideosResponse) obj;
                RecentsBinding related = detailsActivity.binding.related;
                List<Video> videos = videosResponse.getVideos();
                // The section shows only for a successful, non-empty list, and both the title and
                // the view-more button open the same genre.
                if (videosResponse.isSuccess() && !videos.isEmpty()) {
                    related.textTitle.setText(generic.getName());
                    related.textTitle.setOnClickListener(new GenericItemClickListener(detailsActivity, generic));
                    related.buttonViewMore.setVisibility(View.VISIBLE);
                    related.buttonViewMore.setOnClickListener(new GenericItemClickListener(detailsActivity, generic));
                    related.recyclerView.setAdapter(new VideoAdapter(videos, true, this));
                    related.getRoot().setVisibility(View.VISIBLE);
                } else {
                    related.getRoot().setVisibility(View.GONE);
                }
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.owner;
                ConfigUtils configUtils = (ConfigUtils) this.argument;
                ConfigResponse configResponse = (ConfigResponse) obj;
                // The config is stored before the dialog or the main screen opens. A failed
                // response, or one without a config, goes to the error dialog listener instead.
                if (configResponse.isSuccess() && configResponse.getConfig() != null) {
                    configUtils.setConfig(configResponse.getConfig());
                    AppMessage appMessage = configResponse.getConfig().getAppMessage();
                    // The dialog appears only when the message asks for an update or forces one
                    // and the installed version name differs from the message's new version. If
                    // the installed version equals the new version, the dialog is skipped and main
                    // opens.
                    if (appMessage != null && (appMessage.isUpdate() || appMessage.isForce())
                            && !AppUtils.getAppVersionName(splashActivity).equals(appMessage.getNewVersion())) {
                        MessageDialog dialog = MessageDialog.newInstance(appMessage);
                        // A forced message keeps the user on this screen until the app is updated; any other opens the main screen once closed
                        if (!appMessage.isForce()) {
                            dialog.dismissCallback = splashActivity::openMain;
                        }
                        dialog.show(splashActivity.getSupportFragmentManager(), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                        ((ActivitySplashBinding) splashActivity.binding).pgLoading.setVisibility(View.GONE);
                        // Returns with the splash progress hidden. The main screen is then opened
                        // only by the dialog's callback, and for a forced message it is not opened
                        // at all.
                        return;
                    }
                    splashActivity.openMain();
                } else {
                    new ErrorDialogListener(splashActivity).onComplete(null);
                }
                return;
        }
    }

    @Override
    public final void onItemClick(Object obj, int position) {
        DetailsActivity detailsActivity = (DetailsActivity) this.owner;
        detailsActivity.adsManager.a(new DetailsOpenDetailsAdListener(detailsActivity, (Video) obj));
    }
}
