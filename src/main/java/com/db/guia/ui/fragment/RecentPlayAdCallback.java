package com.db.guia.ui.fragment;

import androidx.fragment.app.FragmentManager;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Recent;
import com.db.guia.ui.dialog.OptionsDialogFragment;

import java.util.Date;

/**
 * Ad callback that opens the options dialog for a recent item.
 */
public class RecentPlayAdCallback implements br.kleberf65.androidutils.ads.intertitial.d {

    /**
     * The parent fragment.
     */
    public final HomeFragment parent;

    /**
     * The type of action that is being performed.
     */
    public final ActionType actionType;

    /**
     * The recent item that the action is being performed on.
     */
    public final Recent recent;

    /**
     * Constructor for the RecentPlayAdCallback.
     *
     * @param parent The parent fragment.
     * @param actionType The type of action that is being performed.
     * @param recent The recent item that the action is being performed on.
     */
    public RecentPlayAdCallback(HomeFragment parent, ActionType actionType, Recent recent) {
        this.parent = parent;
        this.actionType = actionType;
        this.recent = recent;
    }

    @Override
    public void a(String msg) {

    }

    @Override
    public void b() {
        FragmentManager fragmentManager = parent.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();

        OptionsDialogFragment optionsDialogFragment =
                OptionsDialogFragment.newInstance(actionType,
                        recent.getEpisodeId(), recent.getVideoSubtitle(),
                        com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                        recent.getVideoTitle());

        ft.add(optionsDialogFragment, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));

        ft.commit();

        recent.setDate(new Date().getTime());

        parent.recentsViewModel.insertRecent(recent);

        parent.episodesUtils.setLastEpisodeModel(recent.toEpisode());
    }

    @Override
    public void c(boolean success) {

    }
}
