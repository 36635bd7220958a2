/*
 * Contract the Hilt base class casts to, to inject SearchFragment.
 */
package com.db.guia.ui.fragment;

public interface SearchFragmentInjector {
    void injectFragment(SearchFragment fragment);
}
