package com.db.guia.ui.fragment;

import com.db.guia.data.response.PointsResponse;
import com.db.guia.databinding.SearchFragmentBinding;

public final class PointsObserver implements androidx.lifecycle.r {

    public final NewRequestFragment owner;

    public PointsObserver(NewRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void c(Object value) {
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
