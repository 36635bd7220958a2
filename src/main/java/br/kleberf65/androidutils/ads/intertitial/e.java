package br.kleberf65.androidutils.ads.intertitial;

import androidx.lifecycle.Observer;

import com.db.guia.data.response.PointsResponse;
import com.db.guia.ui.activity.ExoPlayerActivity;

public final class e implements Observer {

    public final Object c;

    public e(Object owner) {
        this.c = owner;
    }

    // Watch-time reward: the server's message is shown when the player is left
    @Override
    public final void onChanged(Object obj) {
        ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) this.c;
        PointsResponse pointsResponse = (PointsResponse) obj;
        if (pointsResponse.isSuccess() && pointsResponse.getMessage() != null) {
            exoPlayerActivity.pendingMessage = pointsResponse.getMessage();
        }
    }
}
