package com.db.guia.ui.fragment;

public interface RequestFragmentInjector {
    void injectFragment(NewRequestFragment fragment);
}
