/*
 * Opens the list screen for favorites on click. It builds a Bundle whose first entry is the
 * localized favorites string, adds further string entries, and starts ListActivity through the
 * fragment's startActivityWithExtras.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.db.guia.R;
import com.db.guia.ui.activity.ListActivity;

import java.util.Objects;

public final class FavoritesClickListener implements View.OnClickListener {
    public final HomeAccountFragment fragment;

    public FavoritesClickListener(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HomeAccountFragment f = fragment;
        // This fails fast with a NullPointerException if the listener was built with a null
        // fragment, before any Bundle work or navigation happens.
        Objects.requireNonNull(f);
        Bundle args = new Bundle();
        args.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), f.getString(R.string.favorites));
        String key = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        androidx.appcompat.widget.BundleStrings.putString(new byte[]{}, new byte[]{}, args, key);
        args.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        f.startActivityWithExtras(args, ListActivity.class);
    }
}
