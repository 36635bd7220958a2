package com.db.guia.ui.activity;

/**
 * Interface para função de callback.
 */
public interface DetailsConsumer {
    void accept(DetailsActivity activity);
}
