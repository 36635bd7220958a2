/*
 * Appends each successful page of results to the TmdbFragment's adapter, then shows the not-found
 * view only if the adapter is still empty. A failed page adds nothing but keeps the items already
 * loaded, and loading is hidden either way.
 */
package com.applovin.exoplayer2.a;

import androidx.lifecycle.Observer;

import com.db.guia.data.response.TmdbResponse;
import com.db.guia.ui.fragment.TmdbFragment;

public final class TmdbPageObserver implements Observer {

    public final Object owner;

    public TmdbPageObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        TmdbFragment tmdbFragment = (TmdbFragment) this.owner;
        TmdbResponse tmdbResponse = (TmdbResponse) obj;
        if (tmdbResponse.isSuccess()) {
            tmdbFragment.adapter.addItems(tmdbResponse.getData());
        }
        if (tmdbFragment.adapter.getItemCount() == 0) {
            tmdbFragment.viewManager.showNotFound();
        } else {
            tmdbFragment.viewManager.hideNotFound();
        }
        tmdbFragment.viewManager.hideLoading();
    }
}
