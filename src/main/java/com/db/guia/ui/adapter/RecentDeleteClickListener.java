/*
 * Forwards a tap on a recent row's delete button as onDeleteClick with the item and its bind
 * position; nothing here changes the adapter's data, so any removal is up to the listener.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Recent;

public final class RecentDeleteClickListener implements View.OnClickListener {
    public final RecentAdapter adapter;
    public final Recent recent;
    public final int position;

    public RecentDeleteClickListener(RecentAdapter adapter, Recent recent, int position) {
        this.adapter = adapter;
        this.recent = recent;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecentAdapter adapter = this.adapter;
        Recent recent = this.recent;
        int position = this.position;
        adapter.listener.onDeleteClick(recent, position);
    }
}
