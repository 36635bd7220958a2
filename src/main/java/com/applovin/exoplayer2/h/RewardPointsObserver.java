/*
 * Handles a PointsResponse for a NewRequestFragment owner. A success shows its message as a
 * centered toast, and a failure shows a centered alert only when its message is non-empty. In
 * every case the user's points are then reloaded by user id.
 */
package com.applovin.exoplayer2.h;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.db.guia.data.response.PointsResponse;
import com.db.guia.ui.fragment.NewRequestFragment;
import com.db.guia.ui.tools.utils.ToastUtils;

public final class RewardPointsObserver implements Observer {

    public final Object owner;

    public RewardPointsObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        NewRequestFragment newRequestFragment = (NewRequestFragment) this.owner;
        PointsResponse pointsResponse = (PointsResponse) obj;
        if (pointsResponse.isSuccess()) {
            ToastUtils.showCenterMessage(newRequestFragment.requireContext(), pointsResponse.getMessage());
        } else if (!TextUtils.isEmpty(pointsResponse.getMessage())) {
            newRequestFragment.showCenterAlert(pointsResponse.getMessage());
        }
        newRequestFragment.userViewModel.loadPoints(newRequestFragment.userUtils.getUser().getId());
    }
}
