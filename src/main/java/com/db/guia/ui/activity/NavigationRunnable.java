/*
 * Runs a deferred action chosen by type; only type 0 is handled, and any other value returns
 * without doing anything. For type 0 the target is a WebPlayerClient and the extra is a
 * WebResourceRequest. The runnable marks the client as started and copies the page URL and the
 * request URL into the activity's intent extras. It then cancels the pending loading timeout and
 * replaces the web player with ExoPlayerActivity.
 */
package com.db.guia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;

import java.util.Objects;

public final class NavigationRunnable
implements Runnable {
    public final int type;
    public final Object target;
    public final Object extra;

    public NavigationRunnable(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                WebPlayerClient client = (WebPlayerClient)this.target;
                WebResourceRequest webResourceRequest = (WebResourceRequest)this.extra;
                client.started = true;
                // Requires the starting intent to carry extras, since getExtras returns null
                // otherwise.
                Bundle extras = client.activity.getIntent().getExtras();
                extras.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), client.activity.url);
                extras.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), webResourceRequest.getUrl().toString());
                WebPlayerActivity webPlayerActivity = client.activity;
                // Removing the timeout stops it from firing after the hand-off has already
                // happened.
                webPlayerActivity.handler.removeCallbacks(webPlayerActivity.loadingTimeout);
                Activity activity = client.activity;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, ExoPlayerActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                activity.finish();
                return;
            }
        }
    }
}
