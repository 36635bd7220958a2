/*
 * Opens an app message's action URL through AppUtils.startApplicationUrl when a view bound to that
 * message is clicked, using the player activity as the context for the launch.
 */
package com.db.guia.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.db.guia.data.model.AppMessage;
import com.db.guia.ui.tools.utils.AppUtils;

/**
 * Classe de listener para o AppMessage.
 */
public final class AppMessageClickListener implements View.OnClickListener {
    public final ExoPlayerActivity exoPlayerActivity;
    public final AppMessage appMessage;

    public AppMessageClickListener(ExoPlayerActivity exoPlayerActivity, AppMessage appMessage) {
        this.exoPlayerActivity = exoPlayerActivity;
        this.appMessage = appMessage;
    }

    @Override
    public final void onClick(View v) {
        // A null or empty action URL makes the click do nothing.
        if (!TextUtils.isEmpty(appMessage.getActionUrl())) {
            AppUtils.startApplicationUrl(exoPlayerActivity, appMessage.getActionUrl());
        }
    }
}
