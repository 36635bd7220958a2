/*
 * In b, builds a Bundle holding the Generic's name and id under string keys, plus one more entry
 * written by BundleStrings.putString, and opens ListActivity with it through
 * startActivityWithExtras.
 */
package com.db.guia.ui.activity;

import android.os.Bundle;

import com.db.guia.data.model.Generic;

public class DetailsOpenListAdListener implements br.kleberf65.androidutils.ads.intertitial.d {

    public final DetailsActivity activity;
    public final Generic generic;

    public DetailsOpenListAdListener(DetailsActivity activity, Generic generic) {
        this.activity = activity;
        this.generic = generic;
    }

    @Override
    public void b() {
        Bundle b = new Bundle();
        b.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), generic.getName());
        String key = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        // The key fetched on the previous line is passed in here instead of going to b.putString
        // directly.
        androidx.appcompat.widget.BundleStrings.putString(new byte[]{}, new byte[]{}, b, key);
        b.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), generic.getId());
        activity.startActivityWithExtras(b, ListActivity.class);
    }

    @Override
    public void a(String error) {
    }

    @Override
    public void c(boolean hasCrash) {
    }
}
