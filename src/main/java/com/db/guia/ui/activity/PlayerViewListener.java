/*
 * Forwards player view events to ExoPlayerActivity. Errors schedule a retry, and the next-video
 * action opens an options dialog. Picture-in-picture and back clicks go to the activity's own
 * handlers.
 */
package com.db.guia.ui.activity;

import com.db.guia.data.enums.ActionType;
import com.db.guia.ui.dialog.OptionsDialogFragment;
import com.google.android.exoplayer2.PlaybackException;
import com.klapps.playerview.widget.KlPlayerView;

public class PlayerViewListener implements KlPlayerView.f {

    public final ExoPlayerActivity activity;

    public PlayerViewListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Removing before posting keeps at most one retry pending, so repeated errors restart the
        // tryDelay countdown instead of queuing several retries.
        activity.handler.removeCallbacks(activity.retryRunnable);
        activity.handler.postDelayed(activity.retryRunnable, activity.tryDelay);
    }

    @Override
    public void onNextVideo() {
        OptionsDialogFragment dialog = OptionsDialogFragment.newInstance(ActionType.PLAY, activity.contentId,
                activity.subtitleHeader, "", "");
        dialog.listener = new androidx.room.RequestOrPlayerListener(activity, 0);
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void onPipClick() {
        activity.enterPipMode();
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

}
