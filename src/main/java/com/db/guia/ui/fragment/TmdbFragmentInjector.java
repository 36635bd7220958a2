/*
 * Contract the Hilt base class casts to, to inject TmdbFragment.
 */
package com.db.guia.ui.fragment;

public interface TmdbFragmentInjector {
    void injectFragment(TmdbFragment fragment);
}
