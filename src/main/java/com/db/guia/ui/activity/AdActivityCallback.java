package com.db.guia.ui.activity;

/**
 * Interface created only for dependency injection in {@link AdActivity}
 */
public interface AdActivityCallback {
  void onAdActivity(AdActivity activity);
}
