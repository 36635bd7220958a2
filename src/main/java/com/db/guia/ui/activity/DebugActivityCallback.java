package com.db.guia.ui.activity;

/**
 * Interface created only for dependency injection in {@link DebugActivity}
 */
public interface DebugActivityCallback {
  void onDebugActivity(DebugActivity activity);
}
