package com.db.guia.ui.dialog;

import android.view.View;

import androidx.lifecycle.r;

import com.db.guia.R;
import com.db.guia.data.model.Mode;
import com.db.guia.data.response.PlayerResponse;
import com.db.guia.databinding.OptionsDialogBinding;
import com.db.guia.ui.tools.utils.ToastUtils;
import com.google.android.exoplayer2.analytics.c0;

/**
 * Shared callback: shows a loaded player in an OptionsDialogFragment, or forwards
 * an error to an analytics listener.
 */
public final class PlayerLoadObserver implements r, com.google.android.exoplayer2.util.o.a {
    public final Object first;
    public final Object second;

    public PlayerLoadObserver(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void c(Object value) {
        OptionsDialogFragment fragment = (OptionsDialogFragment) this.first;
        Mode mode = (Mode) this.second;
        PlayerResponse response = (PlayerResponse) value;
        if (response.isSuccess()) {
            ((OptionsDialogBinding) fragment.binding).rvOptions.setAdapter(fragment.new PlayerOptionAdapter(mode, response.getPlayer()));
        } else {
            String error = fragment.G(R.string.error_to_load_player);
            ToastUtils.showMessage(fragment.k0(), error);
        }
        ((OptionsDialogBinding) fragment.binding).rvOptions.setVisibility(View.VISIBLE);
        ((OptionsDialogBinding) fragment.binding).progressBar.setVisibility(View.GONE);
    }

    @Override
    public void invoke(Object listener) {
        ((c0) listener).d0((c0.a) this.first, (Exception) this.second);
    }
}
