/*
 * The injection entry point. HiltHomeFragment casts its generated component to this type and calls
 * injectFragment once per fragment.
 */
package com.db.guia.ui.fragment;

public interface HomeFragmentInjector {
    void injectFragment(HomeFragment fragment);
}
