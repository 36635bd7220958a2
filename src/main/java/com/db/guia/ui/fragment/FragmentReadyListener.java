package com.db.guia.ui.fragment;

public interface FragmentReadyListener {
    void onFavoritesReady(FavoritesFragment videoList);
}
