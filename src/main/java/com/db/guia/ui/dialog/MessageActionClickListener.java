/*
 * Handles the action button of a MessageDialogFragment. When the message has an action string, it
 * is passed to AppUtils.startPlayStoreDownload. Then the dialog's dismiss callback, if any, is
 * notified and the dialog closes.
 */
package com.db.guia.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.db.guia.data.model.Message;
import com.db.guia.ui.base.BaseDialogFragment;
import com.db.guia.ui.tools.utils.AppUtils;

public final class MessageActionClickListener implements View.OnClickListener {

    public final MessageDialogFragment dialog;
    public final Message message;

    public MessageActionClickListener(MessageDialogFragment dialog, Message message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty action skips the store step, but the callback and dismissal below still
        // run.
        if (!TextUtils.isEmpty(message.getAction())) {
            AppUtils.startPlayStoreDownload(dialog.requireActivity(), message.getAction());
        }
        // The callback is read from the dialog at click time, so a callback set after the button
        // was bound is still used. It fires before dismiss().
        BaseDialogFragment.DismissListener dismissCallback = dialog.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        dialog.dismiss();
    }
}
