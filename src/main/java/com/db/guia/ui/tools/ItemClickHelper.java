package com.db.guia.ui.tools;

import com.db.guia.data.model.Section;

/**
 * The default bodies of {@link ItemClickListener}'s optional callbacks: a listener that doesn't
 * handle an action ignores it.
 */
public final class ItemClickHelper {

    private ItemClickHelper() {
    }

    public static void onCastClick(ItemClickListener listener, Object item, int position) {
    }

    public static void onDownloadClick(ItemClickListener listener, Object item, int position) {
    }

    public static void onDeleteClick(ItemClickListener listener, Object item, int position) {
    }

    public static void onViewedClick(ItemClickListener listener, Object item, int position) {
    }

    public static void onViewMoreClick(ItemClickListener listener, Section section) {
    }
}
