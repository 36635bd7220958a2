/*
 * Counts down from millisInFuture with no work per tick. When it finishes, it forces the user view
 * model to refresh and observes the current user, passing the results to a WatchRewardObserver
 * bound to the player activity.
 */
package com.db.guia.ui.activity;

import android.os.CountDownTimer;

public class ExoPlayerCountdownTimer extends android.os.CountDownTimer {

    public final ExoPlayerActivity activity;

    public ExoPlayerCountdownTimer(ExoPlayerActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.userViewModel.setForceUpdate(true);
        activity.userViewModel.getUser(activity.userUtils.getUser().getId())
                .observe(activity, new br.kleberf65.androidutils.ads.intertitial.WatchRewardObserver(activity));
    }
}
