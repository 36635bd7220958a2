package com.db.guia.ui.activity;

/**
 * Interface created only for dependency injection in {@link SearchActivity}
 */
public interface SearchActivityCallback {
  void onSearchActivity(SearchActivity activity);
}
