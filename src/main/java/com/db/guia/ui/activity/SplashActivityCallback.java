package com.db.guia.ui.activity;

/**
 * Interface created only for dependency injection in {@link SplashActivity}
 */
public interface SplashActivityCallback {
  void onSplashActivity(SplashActivity activity);
}
