/*
 * Tears down video playback in ExoPlayerActivity when a broadcast's action equals a fixed string,
 * then closes the activity. The player view is stopped first. Next, the player it holds is
 * released and the view's controller field is cleared. Last, the activity finishes, and it also
 * removes its task when a system feature check passes on Android O and later.
 */
package com.db.guia.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.db.guia.databinding.ActivityExoPlayerBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.klapps.playerview.widget.KlPlayerView;

import java.util.Objects;

public class PlayerStopReceiver extends BroadcastReceiver {

    public final ExoPlayerActivity activity;

    public PlayerStopReceiver(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
            ((ActivityExoPlayerBinding) activity.binding).playerView.stop();
            KlPlayerView playerView = ((ActivityExoPlayerBinding) activity.binding).playerView;
            Objects.requireNonNull(playerView);
            // Release the player held by the player view
            try {
                // Failures while releasing are caught and printed, so the finishing step below
                // still runs.
                ExoPlayer player = playerView.player;
                if (player != null) {
                    playerView.controller = null;
                    ((SimpleExoPlayer) player).release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // finishAndRemoveTask also drops the task from recents; before Android O, or when the
            // feature check fails, a plain finish is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (activity.getPackageManager().hasSystemFeature(
                        com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
                    activity.finishAndRemoveTask();
                } else {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        }
    }

}
