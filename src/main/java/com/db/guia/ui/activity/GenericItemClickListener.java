/*
 * Click handler for a generic item: a click shows an ad through the details screen's ads manager,
 * and the listener it passes is bound to the screen and the clicked item.
 */
package com.db.guia.ui.activity;

import android.view.View;

import com.db.guia.data.model.Generic;

public final class GenericItemClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final Generic generic;

    public GenericItemClickListener(DetailsActivity detailsActivity, Generic generic) {
        this.activity = detailsActivity;
        this.generic = generic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any action on the item is left to DetailsOpenListAdListener.
        activity.adsManager.showAd(new DetailsOpenListAdListener(activity, generic));
    }
}
