/*
 * Toggles an episode's watched state from its row's watched button. With no account id on the
 * adapter it only shows a login alert. Otherwise it flips the episode's checked flag, swaps the
 * button icon through the row binding, and then tells the adapter listener.
 */
package com.db.guia.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.db.guia.R;
import com.db.guia.data.model.Episode;
import com.db.guia.databinding.RowEpisodesBinding;
import com.db.guia.ui.tools.utils.ToastUtils;

public final class EpisodeViewedClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final RowEpisodesBinding binding;
    public final Episode item;
    public final int position;

    public EpisodeViewedClickListener(EpisodeAdapter episodeAdapter, Episode episode, RowEpisodesBinding rowEpisodesBinding, int position) {
        this.adapter = episodeAdapter;
        this.item = episode;
        this.binding = rowEpisodesBinding;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeAdapter episodeAdapter = this.adapter;
        Episode episode = this.item;
        RowEpisodesBinding rowEpisodesBinding = this.binding;
        int position = this.position;
        // An empty or null accountId stops here, so the flag and icon stay unchanged.
        if (TextUtils.isEmpty(episodeAdapter.accountId)) {
            ToastUtils.showAlert(view.getContext(), view.getContext().getString(R.string.message_login));
            return;
        }
        // The flag is flipped on the episode object itself before the callback, so the listener
        // receives the new state. For example, false becomes true and the visibility-on icon is
        // shown.
        episode.setChecked(!episode.isChecked());
        rowEpisodesBinding.buttonChecked.setImageResource(episode.isChecked() ? R.drawable.ic_baseline_visibility_on : R.drawable.ic_baseline_visibility_off);
        episodeAdapter.listener.onViewedClick(episode, position);
    }
}
