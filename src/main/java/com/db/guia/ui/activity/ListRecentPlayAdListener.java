package com.db.guia.ui.activity;

import androidx.fragment.app.FragmentManager;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Recent;
import com.db.guia.ui.dialog.OptionsDialogFragment;

import java.util.Date;

/**
 * In b, adds an OptionsDialogFragment for a recent entry's episode with the given action. It then
 * stamps the entry with the current time and inserts it again, so its stored date reflects this
 * access.
 */
public class ListRecentPlayAdListener implements br.kleberf65.androidutils.ads.intertitial.d {
    public final ListActivity activity;
    public final ActionType actionType;
    public final Recent recent;

    public ListRecentPlayAdListener(ListActivity activity, ActionType actionType, Recent recent) {
        this.activity = activity;
        this.actionType = actionType;
        this.recent = recent;
    }

    @Override
    public void b() {
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Unlike the other dialog listeners, this one uses an empty string as the transaction tag.
        transaction.add(OptionsDialogFragment.newInstance(actionType, recent.getEpisodeId(), recent.getVideoSubtitle(),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), recent.getVideoTitle()), "");
        transaction.commit();
        // The date is set before insertRecent so the stored row carries the new timestamp, given
        // in milliseconds since the epoch by Date.getTime().
        recent.setDate((new Date()).getTime());
        activity.recentsViewModel.insertRecent(recent);
    }

    @Override
    public void a(String error) {
    }

    @Override
    public void c(boolean hasCrash) {
    }
}
