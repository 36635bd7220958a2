/*
 * Hosts a JavaScript-enabled WebView that loads the URL passed in the starting intent. setupViews
 * reads that URL and installs a WebPlayerClient. Through NavigationRunnable, the client cancels
 * loadingTimeout on this activity's handler and starts ExoPlayerActivity with the URLs in its
 * extras. The lifecycle callbacks pause, resume and destroy the WebView along with the activity,
 * and resume also reapplies immersive full-screen flags.
 */
package com.db.guia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.databinding.ActivityWebPlayerBinding;
import com.db.guia.ui.tools.utils.ConfigUtils;

/**
 * Represents the activity to load video player.
 */
public class WebPlayerActivity extends WebPlayerActivityBase {

    /**
     * Hides the navigation bar in sticky immersive mode, where bars swiped into view hide again on
     * their own.
     */
    private static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    /**
     * Starts empty and is replaced in setupViews; NavigationRunnable later copies it into the
     * extras for ExoPlayerActivity.
     */
    public String url = "";

    public ConfigUtils configUtils;

    public final Handler handler = new Handler();
    /**
     * Shares handler with NavigationRunnable, which removes this callback before navigating.
     */
    public final Runnable loadingTimeout = new androidx.emoji2.text.WebLoadingTimeout(this, 2);

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_web_player, null, false);
        // Id of the first view that could not be found, reported in the exception
        int missingId = R.id.web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_view);
        if (webView != null) {
            missingId = R.id.webview_loading;
            LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.webview_loading);
            if (loadingLayout != null) {
                return new ActivityWebPlayerBinding((ConstraintLayout) view, webView, loadingLayout);
            }
        }
        // Reached only when a child lookup returned null; getResourceName turns that id into its
        // full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    @Override
    public void setupViews() {
        configUtils = ConfigUtils.getInstance(this);

        // Get the Intent that started this activity and extract the data
        Intent intent = getIntent();
        url = intent.getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));

        // Configure the WebView
        ((ActivityWebPlayerBinding) binding).webView.getSettings().setJavaScriptEnabled(true);
        ((ActivityWebPlayerBinding) binding).webView.setWebViewClient(new WebPlayerClient(this));
        ((ActivityWebPlayerBinding) binding).webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        ((ActivityWebPlayerBinding) binding).webView.clearHistory();
        ((ActivityWebPlayerBinding) binding).webView.removeAllViews();
        ((ActivityWebPlayerBinding) binding).webView.destroy();
        // The WebView is cleared and destroyed before super.onDestroy, while the binding still
        // refers to it.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((ActivityWebPlayerBinding) binding).webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        ((ActivityWebPlayerBinding) binding).webView.onResume();
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        try {
            // The immersive flags are reapplied on every resume because the system can clear them
            // while the activity is in the background.
            getWindow().getDecorView().setSystemUiVisibility(DEFAULT_FLAG);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        super.onResume();
    }

}
