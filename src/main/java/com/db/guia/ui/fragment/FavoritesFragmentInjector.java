/*
 * Contract the Hilt base class casts to, to inject FavoritesFragment.
 */
package com.db.guia.ui.fragment;

public interface FavoritesFragmentInjector {
    void injectFragment(FavoritesFragment fragment);
}
