/*
 * Tests the web player activity under Robolectric, starting it with a page URL and a config that
 * turns on URL capture with two URL fragments. `request()` replays one GET for a subresource
 * through the WebView's client on a worker thread, then drains the main looper. The first test
 * checks three things in turn: a script request is ignored, the first request matching a capture
 * fragment starts ExoPlayerActivity and finishes this activity, and a later match starts nothing.
 * The second test times when the loading view is hidden after the page finishes.
 */
package com.db.guia.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.db.guia.TestSupport;
import com.db.guia.data.model.Config;
import com.db.guia.databinding.ActivityWebPlayerBinding;
import com.db.guia.ui.activity.ExoPlayerActivity;
import com.db.guia.ui.activity.WebPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** J36: the web player loads the page, catches the first stream request and hands it to the native player. */
@RunWith(RobolectricTestRunner.class)
public class WebPlayerActivityTest {
    private static final String PAGE = "http://127.0.0.1:18089/embed/m1";
    private WebPlayerActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        TestSupport.reset();
        Config config = TestSupport.config();
        config.setCaptureUrlsEnabled(true);
        // `player.js` holds neither fragment. The stream URL holds `master.m3u8`, which still
        // matches with its query string after it. `.mp4` matches the third request, which shows
        // that only the first capture is handed over.
        config.setCaptureUrls(Arrays.asList("master.m3u8", ".mp4"));
        // The config is saved before `buildActivity`, so it is in place when `setup()` drives the
        // activity through creation.
        TestSupport.saveConfig(config);
        Intent intent = new Intent(TestSupport.app(), WebPlayerActivity.class).putExtra("", PAGE);
        activity = Robolectric.buildActivity(WebPlayerActivity.class, intent).setup().get();
        webView = ((ActivityWebPlayerBinding) activity.binding).webView;
    }

    // The WebView asks its client on a background thread
    private void request(String url) throws InterruptedException {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // `join()` makes the client call finish before the main looper is drained.
        // `idleMainLooper()` then runs whatever that call posted to the main thread, so the
        // started intent is visible to the assertions.
        Thread thread = new Thread(() -> client.shouldInterceptRequest(webView, request));
        thread.start();
        thread.join();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void catchesTheFirstStreamRequestForTheNativePlayer() throws Exception {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        request("http://127.0.0.1:18089/embed/player.js");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        String stream = "http://127.0.0.1:18089/hls/m1/master.m3u8?token=1";
        request(stream);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // page URL and stream URL both go under "": the stream, put last, is left
        assertEquals(stream, player.getStringExtra(""));
        assertTrue(activity.isFinishing());

        // This URL also matches a capture fragment. Since the activity is already finishing, no
        // second player may start.
        request("http://127.0.0.1:18089/media/m1.mp4");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void hidesTheLoadingViewAfterThePageIsDone() {
        View loading = ((ActivityWebPlayerBinding) activity.binding).webviewLoading;
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, PAGE);
        // 1900 ms after `onPageFinished` the view is still visible; at 2000 ms in total it is
        // gone. The hide therefore falls after 1900 ms and no later than 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, loading.getVisibility());
    }
}
