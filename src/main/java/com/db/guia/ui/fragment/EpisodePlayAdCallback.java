package com.db.guia.ui.fragment;

import androidx.fragment.app.FragmentManager;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Recent;
import com.db.guia.ui.dialog.OptionsDialogFragment;

/**
 * Ad callback that opens the options dialog for an episode.
 */
public class EpisodePlayAdCallback implements br.kleberf65.androidutils.ads.intertitial.d {

    /**
     * The parent fragment.
     */
    public final HomeFragment parent;

    /**
     * The type of action that is being performed.
     */
    public final ActionType actionType;

    /**
     * The episode that the action is being performed on.
     */
    public final Episode episode;

    /**
     * Constructor for the EpisodePlayAdCallback.
     *
     * @param parent The parent fragment.
     * @param actionType The type of action that is being performed.
     * @param episode The episode that the action is being performed on.
     */
    public EpisodePlayAdCallback(HomeFragment parent, ActionType actionType, Episode episode) {
        this.parent = parent;
        this.actionType = actionType;
        this.episode = episode;
    }

    @Override
    public void a(String msg) {

    }

    @Override
    public void b() {
        FragmentManager fragmentManager = parent.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();

        OptionsDialogFragment optionsDialogFragment =
                OptionsDialogFragment.newInstance(actionType, episode.getId(), episode.getSerieName(),
                        com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                        episode.getName());

        ft.add(optionsDialogFragment, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));

        ft.commit();

        if (actionType.equals(ActionType.PLAY)) {
            parent.recentsViewModel.insertRecent(Recent.fromEpisode(episode));

            parent.episodesUtils.setLastEpisodeModel(episode);
        }
    }

    @Override
    public void c(boolean rewarded) {

    }
}
