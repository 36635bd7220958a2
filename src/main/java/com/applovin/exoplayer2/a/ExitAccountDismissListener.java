/*
 * Dismiss callback that logs the user out of the account fragment. It clears the stored user,
 * refreshes the user info and empties the points text. It then hides the favorites, my-list and
 * viewed sections and the not-found view, and finally dismisses the message dialog held as
 * argument. Every kind takes this same path.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import com.db.guia.databinding.FragmentAccountBinding;
import com.db.guia.ui.base.BaseDialogFragment;
import com.db.guia.ui.dialog.MessageDialogFragment;
import com.db.guia.ui.fragment.HomeAccountFragment;

public final class ExitAccountDismissListener implements BaseDialogFragment.DismissListener {

    public final int kind;

    public final Object owner;

    public final Object argument;

    public ExitAccountDismissListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            default:
                HomeAccountFragment homeAccountFragment = (HomeAccountFragment) this.owner;
                MessageDialogFragment dialog = (MessageDialogFragment) this.argument;
                // The user is cleared before updateUserInfo runs, so the refresh reads the
                // logged-out state.
                homeAccountFragment.userUtils.clean();
                homeAccountFragment.updateUserInfo();
                FragmentAccountBinding accountBinding = (FragmentAccountBinding) homeAccountFragment.binding;
                accountBinding.edtMyPoints.setText("");
                accountBinding.rlFavorites.setVisibility(View.GONE);
                accountBinding.rlMyList.setVisibility(View.GONE);
                accountBinding.rlViewed.setVisibility(View.GONE);
                homeAccountFragment.viewManager.hideNotFound();
                dialog.dismiss();
                return;
        }
    }
}
