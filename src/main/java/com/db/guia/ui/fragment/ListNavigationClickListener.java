/*
 * Serves two list shortcuts with one click listener, using type to choose which fragment owns it
 * and what ListActivity is told. Type 0 launches from a HomeAccountFragment with the my-list title
 * plus two more string extras. Any other value launches from a HomeFragment with the
 * continue-watching title and a true flag; ContinueWatchingObserver creates it with type 1.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.db.guia.R;
import com.db.guia.ui.activity.ListActivity;
import com.db.guia.ui.base.BaseFragment;

public final class ListNavigationClickListener implements View.OnClickListener {
    /**
     * 0 opens the user's list from HomeAccountFragment, anything else the
     * continue-watching list from HomeFragment.
     */
    public final int type;
    /**
     * Kept as Object, so it must match type: 0 needs a HomeAccountFragment and anything else a
     * HomeFragment, or the cast in onClick throws ClassCastException.
     */
    public final Object owner;

    public ListNavigationClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                HomeAccountFragment fragment = (HomeAccountFragment) owner;
                Bundle bundle = new Bundle();
                bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), fragment.getString(R.string.my_list));
                bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                        com.google.firebase.TypeNames.normalize(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
                bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}),
                        com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                fragment.startActivityWithExtras(bundle, ListActivity.class);
            }
            default -> {
                HomeFragment fragment = (HomeFragment) owner;
                Bundle bundle = new Bundle();
                bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), fragment.getString(R.string.continue_watching));
                bundle.putBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true);
                fragment.startActivityWithExtras(bundle, ListActivity.class);
            }
        }
    }
}
