/*
 * Injects the web player activity the first time a context becomes available, by casting its
 * generated component to WebPlayerCallback and calling onWebPlayerActivity.
 */
package com.db.guia.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class WebPlayerInjector implements OnContextAvailableListener {

    public final WebPlayerActivityBase host;

    public WebPlayerInjector(WebPlayerActivityBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            // The flag is set before injection, so any later context callback skips it.
            host.injected = true;
            ((WebPlayerCallback) host.generatedComponent()).onWebPlayerActivity((WebPlayerActivity) host);
        }
    }
}
