/*
 * Sends a request built from the held Tmdb item and the signed-in user's id through the fragment's
 * UserViewModel when its b method is called, or shows a login alert when that id is empty; a and c
 * have empty bodies.
 */
package com.db.guia.ui.fragment;

import android.text.TextUtils;

import com.db.guia.R;
import com.db.guia.data.model.PedidoRequest;
import com.db.guia.data.model.Tmdb;
import com.db.guia.ui.activity.ResponseObserver;
import com.db.guia.ui.tools.utils.ToastUtils;
import com.db.guia.ui.tools.utils.UserUtils;

public class PedidoAdCallback implements br.kleberf65.androidutils.ads.intertitial.d {
    public final TmdbFragment fragment;
    public final Tmdb tmdb;

    public PedidoAdCallback(TmdbFragment fragment, Tmdb tmdb) {
        this.fragment = fragment;
        this.tmdb = tmdb;
    }

    @Override
    public void a(String error) {
    }

    @Override
    public void b() {
        String id = UserUtils.getInstance(fragment.requireContext()).getUser().getId();
        // TextUtils.isEmpty is true for both null and an empty string, so a missing id also takes
        // the alert path.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showCenterAlert(fragment.requireContext(), fragment.getString(R.string.message_login));
        } else {
            PedidoRequest pedido = PedidoRequest.fromTmdb(tmdb, id);

            // The loading dialog is created in TmdbFragment.setupView, so this path needs that
            // method to have run first; nothing in this class hides the dialog again.
            fragment.loadingDialog.show();
            fragment.userViewModel.sendPedido(pedido).observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, 3));
        }
    }

    @Override
    public void c(boolean dismissed) {
    }
}
