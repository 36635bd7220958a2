package com.db.guia.ui.fragment;

public interface VideoFragmentInjector {
    void injectFragment(ExplorerFragment fragment);
}
