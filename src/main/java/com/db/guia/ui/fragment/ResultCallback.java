package com.db.guia.ui.fragment;

public interface ResultCallback {
    void onResult(TmdbFragment result);
}
