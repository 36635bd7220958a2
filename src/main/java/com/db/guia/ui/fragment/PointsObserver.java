package com.db.guia.ui.fragment;

import androidx.lifecycle.Observer;

import com.db.guia.data.response.PointsResponse;
import com.db.guia.databinding.SearchFragmentBinding;

public final class PointsObserver implements Observer {

    public final NewRequestFragment owner;

    public PointsObserver(NewRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        NewRequestFragment fragment = owner;
        PointsResponse result = (PointsResponse) value;

        if (result.isSuccess()) {
            ((SearchFragmentBinding) fragment.binding)
                    .btnRequestPoints.setText(result.getText());
            ((SearchFragmentBinding) fragment.binding)
                    .btnRequestPoints.setEnabled(result.isEnable());
        }

        fragment.viewManager.hideLoading();
    }
}
