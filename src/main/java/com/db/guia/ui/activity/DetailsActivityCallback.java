package com.db.guia.ui.activity;

/**
 * Interface created only for dependency injection in {@link DetailsActivity}
 */
public interface DetailsActivityCallback {
    void onDetailsActivity(DetailsActivity activity);
}
