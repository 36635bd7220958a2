/*
 * On a genre tap, casts the owner to HomeFragment and the item to Generic, then passes a
 * GenericListAdListener built from both to the fragment's adsManager.
 */
package com.db.guia.ui.fragment;

import com.db.guia.data.model.Generic;
import com.db.guia.ui.tools.ItemClickListener;

public final class HomeGenreClickListener implements ItemClickListener {
    public final Object owner;

    public HomeGenreClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Object data, int position) {
        HomeFragment fragment = (HomeFragment) owner;
        Generic item = (Generic) data;
        fragment.adsManager.a(new GenericListAdListener(fragment, item));
    }
}
