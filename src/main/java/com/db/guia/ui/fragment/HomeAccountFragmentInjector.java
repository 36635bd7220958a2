package com.db.guia.ui.fragment;

/**
 * Injects the dependencies of a {@link HomeAccountFragment} once it is attached.
 */
public interface HomeAccountFragmentInjector {

    /**
     * Called when the fragment is attached.
     *
     * @param fragment The fragment to inject.
     */
    void injectFragment(HomeAccountFragment fragment);
}
