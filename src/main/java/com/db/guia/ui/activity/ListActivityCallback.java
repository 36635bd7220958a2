package com.db.guia.ui.activity;

/**
 * Interface created only for dependency injection in {@link ListActivity}
 */
public interface ListActivityCallback {
  void onListActivity(ListActivity activity);
}
