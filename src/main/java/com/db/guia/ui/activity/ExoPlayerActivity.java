/*
 * Plays a video from a URL passed in the launching intent inside a KlPlayerView, with
 * config-driven reload attempts, an error panel, picture-in-picture and a saved playback position.
 * setupViews reads limits and extras, builds the error panel and starts playback, so configUtils
 * and the intent extras must be in place before the retry runnable or the lifecycle callbacks use
 * them. onPause saves the position and pauses, and onResume plays again. onUserLeaveHint can enter
 * picture-in-picture, and in a PiP-enabled config onStop releases the player and removes the task.
 * The attempt counter is stored through configUtils, where the runnable increments it and resets
 * it after the last attempt.
 */
package com.db.guia.ui.activity;

import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.Html;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.data.model.AppMessage;
import com.db.guia.databinding.ActivityExoPlayerBinding;
import com.db.guia.databinding.LayoutPlayerErrorBinding;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.EpisodesUtils;
import com.db.guia.ui.tools.utils.ToastUtils;
import com.db.guia.ui.tools.utils.UserUtils;
import com.db.guia.ui.viewmodel.RecentsViewModel;
import com.db.guia.ui.viewmodel.UserViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.button.MaterialButton;
import com.klapps.playerview.utils.PlayerPreferences;
import com.klapps.playerview.widget.KlPlayerView;

public class ExoPlayerActivity extends HiltExoPlayerActivityBase {

    /**
     * Dereferenced by the retry runnable and by every PiP check, so it must be assigned, as
     * setupViews does, before any of them run.
     */
    public ConfigUtils configUtils;

    public UserUtils userUtils;

    public UserViewModel userViewModel;

    public RecentsViewModel recentsViewModel;

    public EpisodesUtils episodesUtils;

    public PictureInPictureParams.Builder pipParamsBuilder;
    /**
     * Upper bound on reload attempts, read once in setupViews from the validation config.
     */
    public int maxTryCount;
    /**
     * Delay between attempts read from the validation config; nothing in this class posts the
     * runnable with it.
     */
    public long tryDelay;
    public LayoutPlayerErrorBinding errorBinding;
    /**
     * Held until showPendingMessage, which shows it once and then empties it.
     */
    public String pendingMessage = "";
    public String contentId;
    public String titleHeader;
    public String subtitleHeader;
    public String sourceUrl;
    public boolean finishedByUser;
    /**
     * Non-null only when setupViews registered it, which onDestroy relies on before unregistering.
     */
    public PlayerStopReceiver stopReceiver;

    public View overlayView =  null;

    public final Handler handler = new Handler();
    // Retries loading the source until the configured try count is reached, then shows the error message
    public final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {

            // The stored count plus one is this attempt's number. For example, with maxTryCount 3
            // and a stored 2, tryCount is 3 and the source reloads. The next run gets 4, which
            // shows the error panel and resets the count.
            int tryCount = configUtils.getTryCount() + 1;

            if (tryCount <= maxTryCount){

                // With URL capture on, playback is handed to WebPlayerActivity with the same
                // extras, and this activity finishes. Otherwise the same URL is set again on the
                // player.
                if (configUtils.getConfig().isCaptureUrlsEnabled()) {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                            getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                    startActivity(
                            new Intent(ExoPlayerActivity.this, WebPlayerActivity.class).putExtras(bundle)
                    );
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                } else {
                    ((ActivityExoPlayerBinding) binding).playerView.setDataSource(sourceUrl);
                }

                // Saved even after handing over to WebPlayerActivity, so the count carries into
                // later attempts.
                configUtils.setTryCount(tryCount);
            } else {

                // Past the limit, the message comes from the app config, and the title and body
                // are rendered as HTML.
                if (overlayView != null) overlayView.setVisibility(View.VISIBLE);

                AppMessage playerMessage = ConfigUtils.getInstance(ExoPlayerActivity.this)
                        .getConfig().getPlayerMessage();

                errorBinding.textWhops.setText(Html.fromHtml(playerMessage.getTitle()));
                errorBinding.tvMessage.setText(Html.fromHtml(playerMessage.getMessage()));
                errorBinding.btnRetry.setText(playerMessage.getActionTitle());
                errorBinding.btnRetry.setOnClickListener(new AppMessageClickListener(ExoPlayerActivity.this, playerMessage));
                // An empty action title hides the button instead of showing a blank one.
                errorBinding.btnRetry.setVisibility(TextUtils.isEmpty(playerMessage.getActionTitle()) ? View.GONE : View.VISIBLE);

                // Cancels any queued attempt, and resetting to zero gives the next playback the
                // full number of attempts.
                handler.removeCallbacks(retryRunnable);
                configUtils.setTryCount(0);
            }

        }
    };

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent. The activity base is expected to install the root, and
        // player_view is the only required child.
        View view = getLayoutInflater().inflate(R.layout.activity_exo_player, null, false);
        KlPlayerView playerView = (KlPlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
        if (playerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.player_view);
            // The exception message ends with the resource name of the missing view.
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        return new ActivityExoPlayerBinding((ConstraintLayout) view, playerView);
    }

    @Override
    public void setupViews() {

        configUtils = ConfigUtils.getInstance(this);
        // Both limits are read once here, so later config changes do not affect this activity.
        maxTryCount = configUtils.getConfig().getValidation().getTryCount();
        tryDelay = configUtils.getConfig().getValidation().getDelayTryLoading();

        // The panel is handed to the player in setErrorView, and the retry runnable fills it in.
        // All three children are required, and a missing one throws with its resource name.
        View errorView = getLayoutInflater().inflate(R.layout.layout_player_error, null, false);
        MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(errorView, R.id.btn_retry);
        if (retryButton == null) {
            String resourceName = errorView.getResources().getResourceName(R.id.btn_retry);
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        TextView titleView = (TextView) ViewBindings.findChildViewById(errorView, R.id.text_whops);
        if (titleView == null) {
            String resourceName = errorView.getResources().getResourceName(R.id.text_whops);
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        TextView messageView = (TextView) ViewBindings.findChildViewById(errorView, R.id.tv_message);
        if (messageView == null) {
            String resourceName = errorView.getResources().getResourceName(R.id.tv_message);
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        errorBinding = new LayoutPlayerErrorBinding((LinearLayout) errorView, retryButton, titleView, messageView);

        contentId = getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        titleHeader = getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        subtitleHeader = getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        sourceUrl = getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));

        // PiP needs API 26 and the config flag. Only then are the params builder and the stop
        // receiver created. The receiver is marked not exported on API 33 and later, as that
        // platform requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            pipParamsBuilder = new PictureInPictureParams.Builder();
            registerReceiver(stopReceiver = new PlayerStopReceiver(this),
                    new IntentFilter(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})), Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? RECEIVER_NOT_EXPORTED : 0);
        } else {
            ((ActivityExoPlayerBinding) binding).playerView.controls.pipButton.setVisibility(View.GONE);
        }

        KlPlayerView playerView = ((ActivityExoPlayerBinding) binding).playerView;
        // Disables the next-video control on the last episode.
        boolean nextEnabled = !episodesUtils.isLastEpisode();
        playerView.setNextVideoEnabled(nextEnabled);
        playerView.setPreferencesEnabled(true);
        // The saved position is keyed by title plus subtitle, for example "Show" and "Ep 1" give
        // "ShowEp 1". Both extras must be present, because concat on a null throws here.
        playerView.setPreferencesKey(titleHeader.concat(subtitleHeader));
        playerView.setTitleHeader(titleHeader);
        playerView.setSubtitleHeader(subtitleHeader);
        playerView.setErrorView(errorBinding.rootView);
        playerView.setPlayerCallback(new PlayerViewListener(this));

        playerView.setDataSource(sourceUrl);
        playerView.play();

        // The countdown runs only for logged-in users. It lasts the configured timer and ticks
        // every 1000 ms.
        if(userUtils.isLogged()) {
            long delay = configUtils.getConfig().getRequestPlayerTimer();
            ExoPlayerCountdownTimer countDownTimer = new ExoPlayerCountdownTimer(this, delay, 1000L);
            countDownTimer.start();
        }

    }

    public final void showPendingMessage() {
        // Shows the message only when it is non-empty and enabled in config, then clears it so it
        // appears at most once.
        if(!TextUtils.isEmpty(pendingMessage) && configUtils.getConfig().isRequestPlayerMessageEnabled()){
            ToastUtils.showCenterMessage(this, pendingMessage);
            pendingMessage = "";
        }
    }


    // Checks through AppOpsManager whether the app may enter picture-in-picture
    public final boolean hasPipPermission() {
        // The service name and the op name both go through setting, so an empty first argument
        // falls back to the string resources.
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(setting(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), R.string.app_ops_service));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        // API 29 and later use unsafeCheckOpNoThrow, which replaces checkOpNoThrow there. In both
        // branches only MODE_ALLOWED counts as permitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return appOpsManager
                    .unsafeCheckOpNoThrow(setting(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), R.string.pip_app_op), Process.myUid(), getPackageName())
                    ==AppOpsManager.MODE_ALLOWED;
        } else {
            return appOpsManager
                    .checkOpNoThrow(setting(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), R.string.pip_app_op), Process.myUid(), getPackageName())
                    ==AppOpsManager.MODE_ALLOWED;
        }
    }

    // A hidden value, or the app's setting when it is empty
    public final String setting(String hidden, int settingId) {
        // Returns the first argument unless it is empty, otherwise the string resource.
        return hidden.isEmpty() ? getString(settingId) : hidden;
    }

    public final void enterPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            if (pipParamsBuilder != null) {
                try {
                    KlPlayerView playerView = ((ActivityExoPlayerBinding) binding).playerView;
                    // The ratio follows the view's current width and height. The platform rejects
                    // ratios outside its allowed range or a zero size, and the catch below absorbs
                    // that instead of crashing.
                    Rational aspectRatio = new Rational(playerView.getWidth(), playerView.getHeight());
                    pipParamsBuilder.setAspectRatio(aspectRatio).build();
                    enterPictureInPictureMode(pipParamsBuilder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the player is locked, back is ignored entirely. Otherwise queued attempts are
        // cancelled and the exit is marked as user-initiated before the default back handling
        // runs.
        if(!((ActivityExoPlayerBinding) binding).playerView.isLocked){
            showPendingMessage();
            handler.removeCallbacks(retryRunnable);
            finishedByUser = true;
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KlPlayerView playerView = ((ActivityExoPlayerBinding) binding).playerView;
        try {
            ExoPlayer player = playerView.player;
            if (player != null) {
                // Save the playback position before pausing
                if (playerView.preferencesEnabled && playerView.preferencesKey != null) {
                    // Stores position and duration under the title-plus-subtitle key from
                    // setupViews.
                    playerView.preferences.save(new PlayerPreferences.PlaybackPosition(((SimpleExoPlayer) player).getCurrentPosition(),
                            ((SimpleExoPlayer) playerView.player).getDuration()), playerView.preferencesKey);
                }
                ((SimpleExoPlayer) playerView.player).setPlayWhenReady(false);
            }
        } catch (Exception e) {
            // Errors while pausing are ignored
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

            // Entering PiP also pauses the activity, which stopped playback in onPause, so
            // playback restarts here if it was running. The controller is hidden because the small
            // window has no room for it.
            if (isInPictureInPictureMode) {
                KlPlayerView playerView = ((ActivityExoPlayerBinding) binding).playerView;
                playerView.controller.hide();
                if (playerView.wasPlaying) playerView.play();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityExoPlayerBinding) binding).playerView.play();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            // When this system feature is present, stopping ends the session: playback stops, the
            // player is released, and the task leaves recents.
            if (getPackageManager().hasSystemFeature(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {

                KlPlayerView playerView = ((ActivityExoPlayerBinding) binding).playerView;
                playerView.stop();
                // Release the player before removing the task
                try {
                    ExoPlayer player = playerView.player;
                    if (player != null) {
                        // The controller reference is dropped before release, so the view no
                        // longer holds it once the player is gone.
                        playerView.controller = null;
                        ((SimpleExoPlayer) player).release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishAndRemoveTask();
            }
        }
    }

    /**
     * Same release as in onStop, but without the try/catch, so failures reach the caller.
     */
    public void releasePlayer() {
        KlPlayerView playerView = ((ActivityExoPlayerBinding) binding).playerView;
        playerView.stop();
        ExoPlayer player = playerView.player;
        if (player != null) {
            playerView.controller = null;
            ((SimpleExoPlayer) player).release();
        }
    }

    @Override
    public void onDestroy() {
        // Queued attempts are removed first, so none runs against a destroyed activity.
        handler.removeCallbacks(retryRunnable);
        if (stopReceiver != null) unregisterReceiver(stopReceiver);
        super.onDestroy();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        // The user leaving the app, for example by pressing Home, switches to picture-in-picture
        // when the config allows it and the app op is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            if (hasPipPermission()) {
                enterPipMode();
            }
        }

    }

}
