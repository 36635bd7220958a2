/*
 * Observes a points response for an ExoPlayerActivity and stores its message in pendingMessage,
 * but only when the response succeeded and the message is not null; otherwise the earlier pending
 * message stays as it was.
 */
package br.kleberf65.androidutils.ads.intertitial;

import androidx.lifecycle.Observer;

import com.db.guia.data.response.PointsResponse;
import com.db.guia.ui.activity.ExoPlayerActivity;

public final class WatchRewardObserver implements Observer {

    public final Object owner;

    public WatchRewardObserver(Object owner) {
        this.owner = owner;
    }

    // Watch-time reward: the server's message is shown when the player is left
    @Override
    public final void onChanged(Object obj) {
        ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) this.owner;
        PointsResponse pointsResponse = (PointsResponse) obj;
        if (pointsResponse.isSuccess() && pointsResponse.getMessage() != null) {
            exoPlayerActivity.pendingMessage = pointsResponse.getMessage();
        }
    }
}
