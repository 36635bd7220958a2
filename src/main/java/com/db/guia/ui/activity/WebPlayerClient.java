/*
 * WebView client for the web player: it scans each resource request for configured capture
 * substrings and, on a match, posts NavigationRunnable to the UI thread. After each finished page
 * it schedules the activity's loading timeout. Every request still goes on to default loading.
 */
package com.db.guia.ui.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPlayerClient extends WebViewClient {

    public final WebPlayerActivity activity;

    /**
     * While false, a matching request posts the navigation runnable; once true, matches are
     * ignored.
     */
    public boolean started;

    public WebPlayerClient(WebPlayerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Every configured capture string is tested as a substring of the URL, and the first match
        // posts the runnable and stops the scan.
        for (String capture : activity.configUtils.getConfig().getCaptureUrls()) {
            if (url.contains(capture)) {
                if (!started) {
                    // Posted with runOnUiThread because WebView calls shouldInterceptRequest on a
                    // background thread.
                    activity.runOnUiThread(new NavigationRunnable(this, request, 0));
                    break;
                }
            }
        }
        // Returning the default result means no request is blocked or replaced.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Each finished page, including redirects and frames, posts loadingTimeout to run 2000 ms
        // later.
        activity.handler.postDelayed(activity.loadingTimeout, 2000L);
    }
}
