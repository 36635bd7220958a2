/*
 * Opens ListActivity for the viewed list from the account page, putting the viewed title and two
 * further string extras into a Bundle and launching it through the fragment's
 * startActivityWithExtras.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.db.guia.R;
import com.db.guia.ui.activity.ListActivity;

public final class ViewedClickListener implements View.OnClickListener {
    public final HomeAccountFragment fragment;

    public ViewedClickListener(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), fragment.getString(R.string.viewed));
        String key = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        // Unlike the other extras, this one is written through the BundleStrings.putString helper,
        // which is given the bundle and the key computed just above.
        androidx.appcompat.widget.BundleStrings.putString(new byte[]{}, new byte[]{}, bundle,
                key);
        bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        fragment.startActivityWithExtras(bundle, ListActivity.class);
    }
}
