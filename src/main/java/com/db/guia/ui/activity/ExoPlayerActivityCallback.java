package com.db.guia.ui.activity;

/**
 * Interface created only for dependency injection in {@link ExoPlayerActivity}
 */
public interface ExoPlayerActivityCallback {
  void onExoPlayerActivity(ExoPlayerActivity activity);
}
