/*
 * An ad callback that shows the options dialog for a recent entry when b() is called. It adds an
 * OptionsDialogFragment built for PLAY with the entry's video id and title to the parent fragment
 * manager under a tag, then commits. Its a and c methods do nothing.
 */
package com.db.guia.ui.fragment;

import androidx.fragment.app.FragmentManager;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Recent;
import com.db.guia.ui.dialog.OptionsDialogFragment;

public class ShowActionDialogAdCallback implements br.kleberf65.androidutils.ads.intertitial.d {

    public final HomeFragment fragment;
    public final Recent recent;

    public ShowActionDialogAdCallback(HomeFragment fragment, Recent recent) {
        this.fragment = fragment;
        this.recent = recent;
    }

    @Override
    public void b() {
        FragmentManager fm = fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(OptionsDialogFragment.newInstance(ActionType.PLAY, recent.getVideoId(), recent.getVideoTitle(),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), ""),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        // commit schedules the transaction to run asynchronously. It throws IllegalStateException
        // if called after the host's state has been saved.
        transaction.commit();
    }

    @Override
    public void a(String s) {
    }

    @Override
    public void c(boolean b) {

    }
}
