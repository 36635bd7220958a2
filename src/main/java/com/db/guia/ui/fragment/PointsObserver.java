/*
 * Handles a points response for NewRequestFragment. On success it writes the response text and
 * enabled state onto the request-points button, and in every case it hides the fragment's loading
 * view.
 */
package com.db.guia.ui.fragment;

import androidx.lifecycle.Observer;

import com.db.guia.data.response.PointsResponse;

public final class PointsObserver implements Observer {

    public final NewRequestFragment owner;

    public PointsObserver(NewRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        NewRequestFragment fragment = owner;
        // The raw Observer type delivers an Object, so the value is cast; a value that is not a
        // PointsResponse throws ClassCastException.
        PointsResponse result = (PointsResponse) value;

        if (result.isSuccess()) {
            fragment.binding
                    .btnRequestPoints.setText(result.getText());
            fragment.binding
                    .btnRequestPoints.setEnabled(result.isEnable());
        }

        // This runs on failure as well, so the loading view never stays up after a response
        // arrives.
        fragment.viewManager.hideLoading();
    }
}
