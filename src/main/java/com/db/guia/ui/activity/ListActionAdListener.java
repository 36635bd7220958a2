package com.db.guia.ui.activity;

import androidx.fragment.app.FragmentManager;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Recent;
import com.db.guia.ui.dialog.OptionsDialogFragment;

/**
 * In b, adds an OptionsDialogFragment for one episode and action type to the list activity. For
 * PLAY it also records the episode as a recent and as the last episode model; a and c do nothing.
 */
public class ListActionAdListener implements br.kleberf65.androidutils.ads.intertitial.d {
    public final ListActivity activity;
    public final ActionType actionType;
    public final Episode episode;

    public ListActionAdListener(ListActivity activity, ActionType actionType, Episode episode) {
        this.activity = activity;
        this.actionType = actionType;
        this.episode = episode;
    }

    @Override
    public void b() {
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The argument order differs from the details listener: here the episode name comes third
        // and the series name comes last.
        transaction.add(OptionsDialogFragment.newInstance(actionType, episode.getId(), episode.getName(),
                        com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), episode.getSerieName()),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        transaction.commit();
        // Only PLAY updates the recents and the last episode; download and cast skip both.
        if (actionType.equals(ActionType.PLAY)) {
            activity.recentsViewModel.insertRecent(Recent.fromEpisode(episode));
            activity.episodesUtils.setLastEpisodeModel(episode);
        }
    }

    @Override
    public void a(String error) {
    }

    @Override
    public void c(boolean hasCrash) {
    }
}
