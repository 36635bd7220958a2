/*
 * On click, forwards the bound Generic item and its position to the onItemClick callback of the
 * listener held by the GenreAdapter passed in.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Generic;

public final class GenericClickListener implements View.OnClickListener {
    public final GenreAdapter adapter;
    public final Generic item;
    public final int position;

    public GenericClickListener(GenreAdapter genreAdapter, Generic generic, int position) {
        this.adapter = genreAdapter;
        this.item = generic;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.listener.onItemClick(this.item, this.position);
    }
}
