/*
 * Contract the Hilt base class casts to, to inject NewRequestFragment.
 */
package com.db.guia.ui.fragment;

public interface NewRequestFragmentInjector {
    void injectFragment(NewRequestFragment fragment);
}
