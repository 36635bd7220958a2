/*
 * Asks the user to confirm leaving the account. On click it builds a Message whose title and
 * action both use the exit string, then shows it in a MessageDialogFragment on the parent fragment
 * manager. A dismiss callback receives the owning fragment, the dialog and the value 1.
 */
package com.db.guia.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.db.guia.R;
import com.db.guia.data.model.Message;
import com.db.guia.ui.dialog.MessageDialogFragment;

public final class ExitAccountClickListener implements View.OnClickListener {
    public final HomeAccountFragment fragment;

    public ExitAccountClickListener(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment owner = fragment;
        Message message = new Message();
        message.setTitle(owner.getString(R.string.exit));
        message.setMessage(owner.getString(R.string.confirm_exit_account));
        message.setActionTitle(owner.getString(R.string.exit));
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(message);
        // The callback is attached before show so that it is in place whenever the dialog is
        // dismissed.
        dialog.dismissCallback = new com.applovin.exoplayer2.a.ExitAccountDismissListener(owner, dialog, 1);
        dialog.show(owner.getParentFragmentManager(),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
    }
}
