/*
 * Click callback for list items. Only onItemClick must be implemented; the other actions default
 * to ItemClickHelper's empty static methods, so an implementation that does not override one
 * ignores that click.
 */
package com.db.guia.ui.tools;

import com.db.guia.data.model.Section;

public interface ItemClickListener<T> {

    void onItemClick(T item, int position);

    default void onCastClick(T item, int position) {
        ItemClickHelper.onCastClick(this, item, position);
    }

    default void onDownloadClick(T item, int position) {
        ItemClickHelper.onDownloadClick(this, item, position);
    }

    default void onDeleteClick(T item, int position) {
        ItemClickHelper.onDeleteClick(this, item, position);
    }

    default void onViewedClick(T item, int position) {
        ItemClickHelper.onViewedClick(this, item, position);
    }

    default void onViewMoreClick(Section section) {
        ItemClickHelper.onViewMoreClick(this, section);
    }
}
