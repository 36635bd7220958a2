/*
 * Click handler for a message dialog's action button: it opens the message's action URL through
 * AppUtils and, unless the message is forced, dismisses the dialog afterwards.
 */
package com.db.guia.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.db.guia.data.model.AppMessage;
import com.db.guia.ui.tools.utils.AppUtils;

public final class AppMessageClickListener implements View.OnClickListener {

    public final MessageDialog dialog;
    public final AppMessage message;

    public AppMessageClickListener(MessageDialog dialog, AppMessage message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty URL makes the click do nothing, even for messages that are not forced.
        if (!TextUtils.isEmpty(message.getActionUrl())) {
            AppUtils.startApplicationUrl(dialog.requireActivity(), message.getActionUrl());
            // Non-forced messages close once their action has been opened
            if (!message.isForce()) {
                dialog.dismiss();
            }
        }
    }
}
