package com.db.guia.ui.activity;

/**
 * Single-method hook that takes a WebPlayerActivity, shaped like the other per-activity injection
 * callbacks.
 */
public interface WebPlayerCallback {
    void onWebPlayerActivity(WebPlayerActivity activity);
}
