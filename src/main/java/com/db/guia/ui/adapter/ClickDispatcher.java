/*
 * Routes a row click to the listener of the adapter that bound the row, choosing the adapter type
 * by an integer kind set at bind time. The owner, item and position are captured when the row is
 * bound, so a click reports the position from that bind.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Mode;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.dialog.OptionsDialogFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick and must match the owner passed in, since each branch casts
     * owner and item; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int position;

    public ClickDispatcher(BaseAdapter owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 is an episode row, any other kind a mode row of the options dialog
        switch (kind) {
            case 0: {
                EpisodeActionAdapter owner = (EpisodeActionAdapter) this.owner;
                Episode item = (Episode) this.item;
                int position = this.position;
                owner.listener.onItemClick(item, position);
                break;
            }
            default: {
                OptionsDialogFragment.ModeAdapter owner = (OptionsDialogFragment.ModeAdapter) this.owner;
                Mode item = (Mode) this.item;
                int position = this.position;
                owner.itemClickListener.onItemClick(item, position);
                break;
            }
        }
    }
}
