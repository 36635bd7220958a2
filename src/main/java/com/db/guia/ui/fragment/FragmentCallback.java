package com.db.guia.ui.fragment;

/**
 * A callback interface for fragments that need to be notified when they're ready.
 */
public interface FragmentCallback {

    /**
     * This method is called when the fragment is ready.
     *
     * @param fragment The fragment that is ready.
     */
    void onReady(HomeAccountFragment fragment);
}
