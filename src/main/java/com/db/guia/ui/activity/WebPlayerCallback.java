package com.db.guia.ui.activity;

public interface WebPlayerCallback {
    void onAttach(WebPlayerActivity activity);
}
