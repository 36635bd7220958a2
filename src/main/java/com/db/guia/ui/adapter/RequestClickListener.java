/*
 * Forwards a tap on a request row's button to the adapter's listener as onItemClick, with the
 * request item and the position captured when the row was bound.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Pedido;

public final class RequestClickListener implements View.OnClickListener {
    public final RequestAdapter owner;
    public final Pedido pedido;
    public final int position;

    public RequestClickListener(RequestAdapter owner, Pedido pedido, int position) {
        this.owner = owner;
        this.pedido = pedido;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RequestAdapter owner = this.owner;
        Pedido pedido = this.pedido;
        int position = this.position;
        owner.listener.onItemClick(pedido, position);
    }
}
