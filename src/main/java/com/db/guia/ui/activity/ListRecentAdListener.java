package com.db.guia.ui.activity;

import androidx.fragment.app.FragmentManager;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Recent;
import com.db.guia.ui.dialog.OptionsDialogFragment;

/**
 * In b, adds an OptionsDialogFragment that plays a recent item using its video id and title. The
 * last argument is empty where the episode listeners pass a series or episode name; a and c do
 * nothing.
 */
public class ListRecentAdListener implements br.kleberf65.androidutils.ads.intertitial.d {
    public final ListActivity activity;
    public final Recent recent;

    public ListRecentAdListener(ListActivity activity, Recent recent) {
        this.activity = activity;
        this.recent = recent;
    }

    @Override
    public void b() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Always uses ActionType.PLAY. ListRecentItemClickListener sends only play clicks on
        // entries without an episode id to this listener.
        transaction.add(OptionsDialogFragment.newInstance(ActionType.PLAY, recent.getVideoId(), recent.getVideoTitle(),
                        com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), ""),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        transaction.commit();
    }

    @Override
    public void a(String error) {
    }

    @Override
    public void c(boolean hasCrash) {
    }
}
