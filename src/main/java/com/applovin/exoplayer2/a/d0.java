package com.applovin.exoplayer2.a;

import com.db.guia.databinding.FragmentAccountBinding;
import com.db.guia.ui.base.BaseDialogFragment;
import com.db.guia.ui.dialog.MessageDialogFragment;
import com.db.guia.ui.fragment.HomeAccountFragment;

public final class d0 implements BaseDialogFragment.DismissListener {

    public final int c;

    public final Object d;

    public final Object e;

    public d0(Object owner, Object argument, int kind) {
        this.c = kind;
        this.d = owner;
        this.e = argument;
    }

    @Override
    public final void onDismiss() {
        switch (this.c) {
            default:
                HomeAccountFragment homeAccountFragment = (HomeAccountFragment) this.d;
                MessageDialogFragment dialog = (MessageDialogFragment) this.e;
                homeAccountFragment.userUtils.clean();
                homeAccountFragment.updateUserInfo();
                FragmentAccountBinding accountBinding = (FragmentAccountBinding) homeAccountFragment.binding;
                accountBinding.edtMyPoints.setText("");
                accountBinding.rlFavorites.setVisibility(8);
                accountBinding.rlMyList.setVisibility(8);
                accountBinding.rlViewed.setVisibility(8);
                homeAccountFragment.viewManager.hideNotFound();
                dialog.dismiss();
                return;
        }
    }
}
