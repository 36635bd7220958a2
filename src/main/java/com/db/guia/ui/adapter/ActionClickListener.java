/*
 * Handles one click for one of two kinds of owner, chosen by kind. With kind 0 the owner is taken
 * as an EpisodeAdapter, and its listener gets a cast click with the episode and position. With any
 * other kind the owner is taken as a select-dialog adapter: its dialog's listener gets the chosen
 * string and position, and then the dialog is dismissed.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Episode;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.dialog.SelectDialog;

public final class ActionClickListener implements View.OnClickListener {
    // 0: cast click on an episode; otherwise: item chosen in the select dialog
    public final int kind;
    /**
     * Its runtime type must match kind, an EpisodeAdapter for 0 or a SelectDialog.SelectAdapter
     * otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Object owner;
    public final Object item;
    public final int position;

    public ActionClickListener(BaseAdapter owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((EpisodeAdapter) this.owner).listener.onCastClick((Episode) this.item, this.position);
                break;
            default:
                ((SelectDialog.SelectAdapter) this.owner).selectDialog.listener.onItemClick((String) this.item, this.position);
                ((SelectDialog.SelectAdapter) this.owner).selectDialog.dismiss();
                break;
        }
    }
}
