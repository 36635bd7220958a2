/*
 * Declares an injection entry point that a component implements for ExplorerFragment.
 */
package com.db.guia.ui.fragment;

public interface ExplorerFragmentInjector {
    void injectFragment(ExplorerFragment fragment);
}
