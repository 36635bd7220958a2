/*
 * Click handler that, for kind 5, sends a chosen request item to the server on behalf of the
 * logged-in user and reports the reply on a RequestSolicitedFragment. Every other kind ignores the
 * click. The request is built from the clicked item and the user's id. A loading dialog covers the
 * call, and the observer on the returned data dismisses it once a reply arrives.
 */
package androidx.room;

import android.text.TextUtils;

import com.db.guia.R;
import com.db.guia.data.model.Pedido;
import com.db.guia.data.model.PedidoRequest;
import com.db.guia.data.response.PedidosResponse;
import com.db.guia.ui.dialog.OptionsDialogFragment;
import com.db.guia.ui.fragment.RequestSolicitedFragment;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.ToastUtils;
import com.db.guia.ui.tools.utils.UserUtils;

public final class RequestOrPlayerListener implements ItemClickListener, OptionsDialogFragment.OptionsListener {

    public final int kind;

    public final Object target;

    public RequestOrPlayerListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(Object obj, int position) {
        switch (this.kind) {
            case 5:
                RequestSolicitedFragment fragment = (RequestSolicitedFragment) this.target;
                Pedido pedido = (Pedido) obj;
                String userId = UserUtils.getInstance(fragment.requireContext()).getUser().getId();
                // Without a user id nothing is sent and the user is asked to log in, and the
                // loading dialog is never shown on this path.
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showCenterAlert(fragment.requireContext(), fragment.getString(R.string.message_login));
                    return;
                }
                fragment.loadingDialog.show();
                fragment.userViewModel.sendPedido(PedidoRequest.fromPedido(pedido, userId)).observe(fragment.getViewLifecycleOwner(), response -> {
                    PedidosResponse pedidosResponse = (PedidosResponse) response;
                    if (pedidosResponse.isSuccess()) {
                        ToastUtils.showCenterMessage(fragment.requireContext(), pedidosResponse.getMessage());
                    } else {
                        // An empty server message falls back to the app's generic send-error text.
                        fragment.showCenterAlert(!TextUtils.isEmpty(pedidosResponse.getMessage()) ? pedidosResponse.getMessage() : fragment.getString(R.string.error_to_send_request));
                    }
                    fragment.loadingDialog.dismiss();
                });
                return;
            default:
                return;
        }
    }
}
