/*
 * Applies one player-load result to an OptionsDialogFragment in place. On success, the mode list
 * is replaced by that player's options; on failure, a toast reports the error. The fields are
 * typed Object and cast in onChanged, so wrong types only fail with ClassCastException when a
 * value arrives.
 */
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
    public final Object fragment;
    public final Object mode;

    public PlayerLoadObserver(Object fragment, Object mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        OptionsDialogFragment fragment = (OptionsDialogFragment) this.fragment;
        Mode mode = (Mode) this.mode;
        PlayerResponse response = (PlayerResponse) value;
        if (response.isSuccess()) {
            // fragment.new ties the adapter to this dialog instance, which OptionClickListener
            // later reaches through getFragment.
            fragment.binding.rvOptions.setAdapter(fragment.new PlayerOptionAdapter(mode, response.getPlayer()));
        } else {
            String error = fragment.getString(R.string.error_to_load_player);
            ToastUtils.showMessage(fragment.requireContext(), error);
        }
        // Runs for both outcomes, so the spinner is always hidden. After a failure the list stays
        // visible with whatever adapter it already had.
        fragment.binding.rvOptions.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
