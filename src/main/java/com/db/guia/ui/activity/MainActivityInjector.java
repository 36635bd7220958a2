/*
 * Injects MainActivity through the host's component the first time a context becomes available.
 */
package com.db.guia.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.db.guia.ActivityHost;
import com.db.guia.MainActivity;

public class MainActivityInjector implements OnContextAvailableListener {

    public final MainActivityBase host;

    public MainActivityInjector(MainActivityBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // injected is set first, so repeat callbacks do nothing. The casts require a MainActivity
        // host whose component implements ActivityHost.
        if (!host.injected) {
            host.injected = true;
            ((ActivityHost) host.generatedComponent()).injectMainActivity((MainActivity) host);
        }
    }
}
