/*
 * Shows a screen with a progress bar that waits for a callback on interstitialAd and then hands
 * off to a player screen. createBinding inflates the layout and checks its one child view,
 * setupViews registers the callback that forwards this screen's intent extras, and onResume
 * reapplies full-screen system UI flags each time the screen comes back.
 */
package com.db.guia.ui.activity;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.databinding.ActivityAdBinding;
import com.db.guia.ui.tools.utils.ConfigUtils;

public class AdActivity extends HiltAdActivityBase{
    public br.kleberf65.androidutils.ads.a interstitialAd;
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_ad, null, false);
        // findChildViewById returns null when the layout lacks that id; the check below turns that
        // into an exception that names the missing resource instead of failing later on a null
        // view.
        ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_loading);
        if (progressLoading == null) {
            String resourceName = view.getResources().getResourceName(R.id.progress_loading);
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                    new byte[]{}).concat(resourceName));
        }
        return new ActivityAdBinding((RelativeLayout) view, progressLoading);
    }

    @Override
    public void setupViews() {
        ConfigUtils configUtils = ConfigUtils.getInstance(this);

        // Only the b() hook acts; a(String) and c(boolean) are empty, so those events leave this
        // screen open with its progress bar.
        interstitialAd.a(new br.kleberf65.androidutils.ads.intertitial.d() {
            @Override
            public void b() {
                Bundle bundle = getIntent().getExtras();
                // The config flag picks the player: true opens WebPlayerActivity, false opens
                // ExoPlayerActivity. The extras bundle, which is null when the intent has none, is
                // handed to startActivityAndFinish as is.
                Class<?> activityToStart =
                    configUtils.getConfig().isCaptureUrlsEnabled() ? WebPlayerActivity.class : ExoPlayerActivity.class;
                startActivityAndFinish(bundle, activityToStart, true);
                // interstitialAd.b() is called only after the next activity has been started.
                interstitialAd.b();
            }


            @Override
            public void a(String error) {}

            @Override
            public void c(boolean result) {}
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The flags are set on every resume, not once, so full screen is restored whenever the
        // user returns; sticky immersive lets a swipe show the navigation bar briefly before it
        // hides again.
        try {
            // Hide the navigation bar in sticky immersive mode
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
