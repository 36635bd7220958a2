package com.db.guia.ui.fragment;

public interface VideoSelectionListener {
    void onVideoSelected(SearchFragment videoList);
}
