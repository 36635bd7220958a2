/*
 * In b, adds an OptionsDialogFragment for one episode and action type to the details activity's
 * fragment manager; the a and c methods do nothing.
 */
package com.db.guia.ui.activity;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Episode;
import com.db.guia.ui.dialog.OptionsDialogFragment;

public class DetailsActionAdListener implements br.kleberf65.androidutils.ads.intertitial.d {
    public final DetailsActivity activity;
    public final Episode episode;
    public final ActionType actionType;

    public DetailsActionAdListener(DetailsActivity activity, Episode episode, ActionType actionType) {
        this.activity = activity;
        this.episode = episode;
        this.actionType = actionType;
    }

    @Override
    public void b() {
        // Falls back to the activity's current video name when the episode has no series name; for
        // example, an empty getSerieName() gives video.getName().
        String serieName = TextUtils.isEmpty(episode.getSerieName()) ? activity.video.getName() : episode.getSerieName();
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(OptionsDialogFragment.newInstance(actionType, episode.getId(), serieName,
                        com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), episode.getName()),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        // commit() schedules the transaction rather than running it at once, and it throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }

    @Override
    public void a(String error) {
    }

    @Override
    public void c(boolean hasCrash) {
    }
}
