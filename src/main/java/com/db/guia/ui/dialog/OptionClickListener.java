/*
 * Runs when the user picks one playback option in the options dialog, and chooses one of four
 * outcomes from the selected mode's package name. If the mode's package equals this app's package
 * and the dialog has a listener, it saves a recent entry and restarts playback through AdActivity
 * from the hosting ExoPlayerActivity. If the package matches but there is no listener, it opens an
 * internal player activity. If another app owns the package and is installed, that app is launched
 * with the URL; otherwise an install prompt appears. The options dialog is dismissed after every
 * branch.
 */
package com.db.guia.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.db.guia.R;
import com.db.guia.data.model.Message;
import com.db.guia.data.model.Mode;
import com.db.guia.data.model.Option;
import com.db.guia.data.model.Recent;
import com.db.guia.ui.activity.AdActivity;
import com.db.guia.ui.activity.ExoPlayerActivity;
import com.db.guia.ui.activity.WebPlayerActivity;
import com.db.guia.ui.tools.utils.AppUtils;

import java.util.Date;

public final class OptionClickListener implements View.OnClickListener {

    public final OptionsDialogFragment.PlayerOptionAdapter adapter;
    public final Option option;

    public OptionClickListener(OptionsDialogFragment.PlayerOptionAdapter adapter, Option option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        OptionsDialogFragment dialog = adapter.getFragment();
        // Matching package names mark modes played inside this app. A non-null listener then
        // selects the in-player path, and a null listener falls through to the next branch.
        if (dialog.listener != null && adapter.mode.getPackageName().equals(dialog.requireContext().getPackageName())) {
            // An empty or null next-episode id marks the current episode as the last one.
            dialog.episodesUtils.setLastEpisode(TextUtils.isEmpty(adapter.player.getNextEpisodeId()));
            OptionsDialogFragment.OptionsListener listener = dialog.listener;
            String videoSubtitle = dialog.videoSubtitle;
            String title = adapter.player.getTitle();
            String url = option.getUrl();
            String nextEpisodeId = adapter.player.getNextEpisodeId();
            // The listener wraps the hosting player activity
            ExoPlayerActivity activity = (ExoPlayerActivity) ((androidx.room.RequestOrPlayerListener) listener).target;
            // An existing recent entry is looked up by subtitle and reused. Only when none is
            // cached is a new one built from the last episode model.
            Recent recent = activity.recentsViewModel.repository.cache.findRecent(videoSubtitle);
            if (recent == null) {
                recent = Recent.fromEpisode(activity.episodesUtils.getLastEpisodeModel());
            }
            recent.setVideoTitle(title);
            recent.setVideoSubtitle(videoSubtitle);
            recent.setEpisodeId(activity.contentId);
            // The current time in milliseconds since the epoch becomes the entry's date.
            recent.setDate(new Date().getTime());
            activity.recentsViewModel.insertRecent(recent);
            Bundle parameters = new Bundle();
            parameters.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), videoSubtitle);
            parameters.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), title);
            parameters.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), nextEpisodeId);
            parameters.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), url);
            // The current playback is released before this activity finishes and hands the four
            // parameters to AdActivity.
            activity.releasePlayer();
            activity.startActivityAndFinish(parameters, AdActivity.class, true);
        } else if (adapter.mode.getPackageName().equals(dialog.requireContext().getPackageName())) {
            Bundle parameters = new Bundle();
            parameters.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), dialog.videoSubtitle);
            // The title is cleared when it repeats the subtitle. For example, subtitle "Episode 1"
            // with player title "Episode 1" sends "", while title "Show" would be sent unchanged.
            String title = dialog.videoSubtitle.equals(adapter.player.getTitle()) ? "" : adapter.player.getTitle();
            parameters.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), title);
            parameters.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), option.getUrl());
            parameters.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), adapter.player.getNextEpisodeId());
            dialog.episodesUtils.setLastEpisode(TextUtils.isEmpty(adapter.player.getNextEpisodeId()));
            // The capture-URLs config flag decides the target: WebPlayerActivity when enabled,
            // ExoPlayerActivity when not.
            Class<?> targetActivity = dialog.configUtils.getConfig().isCaptureUrlsEnabled() ? WebPlayerActivity.class : ExoPlayerActivity.class;
            Fragment fragment = dialog;
            Intent intent = new Intent(fragment.requireActivity(), targetActivity);
            intent.putExtras(parameters);
            // Unlike the in-player branch, the current screen is not finished here; the new player
            // opens on top of it.
            fragment.startActivity(intent);
        } else if (AppUtils.isPackageInstalled(dialog.requireActivity(), adapter.mode.getPackageName())) {
            AppUtils.startApplicationUrl(dialog.requireActivity(), adapter.mode.getPackageName(), adapter.player.getTitle(), option.getUrl());
        } else {
            // Builds an install prompt whose action is the missing package. The install button in
            // MessageDialogFragment then forwards that package to the Play Store.
            Fragment fragment = dialog;
            Mode mode = adapter.mode;
            Message message = new Message();
            message.setTitle(fragment.getString(R.string.install_require));
            message.setMessage(fragment.getString(R.string.install_require_message, mode.getTitle()));
            message.setAction(mode.getPackageName());
            message.setActionTitle(fragment.getString(R.string.install));
            MessageDialogFragment
                    .newInstance(message)
                    .show(dialog.getParentFragmentManager(), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        }
        // Runs after every branch. The install prompt above was shown on the parent fragment
        // manager, so it is not a child of this dialog and stays up after this dismissal.
        dialog.dismiss();
    }
}
