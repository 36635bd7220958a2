package com.db.guia.ui.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.db.guia.R;
import com.db.guia.data.model.Mode;
import com.db.guia.data.response.PlayerResponse;
import com.db.guia.ui.tools.utils.ToastUtils;

/**
 * Shows a loaded player in an OptionsDialogFragment.
 */
public final class PlayerLoadObserver implements Observer {
    public final Object first;
    public final Object second;

    public PlayerLoadObserver(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onChanged(Object value) {
        OptionsDialogFragment fragment = (OptionsDialogFragment) this.first;
        Mode mode = (Mode) this.second;
        PlayerResponse response = (PlayerResponse) value;
        if (response.isSuccess()) {
            fragment.binding.rvOptions.setAdapter(fragment.new PlayerOptionAdapter(mode, response.getPlayer()));
        } else {
            String error = fragment.getString(R.string.error_to_load_player);
            ToastUtils.showMessage(fragment.requireContext(), error);
        }
        fragment.binding.rvOptions.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
