/*
 * Keeps the current page and the item count seen when the last load arrived. Each downward scroll
 * compares the layout manager's count with that count to detect a finished load or a shrunk list.
 */
package com.db.guia.ui.tools;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down near its end, once per page that the
 * list then grows by.
 */
public class EndlessRecyclerViewListener extends RecyclerView.OnScrollListener {

    public interface LoadData {
        void onLoadData(int page);
    }

    private static final int VISIBLE_THRESHOLD = 5;

    private final LoadData callback;
    private final int startPage;
    private int currentPage;
    private int previousTotal;
    private boolean loading = true;

    public EndlessRecyclerViewListener(LoadData callback, int startPage) {
        this.callback = callback;
        this.startPage = startPage;
        this.currentPage = startPage;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (dy <= 0 || layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int total = layoutManager.getItemCount();
        int lastVisible = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
        // A shrunk list restarts counting at startPage. If it is now empty, loading stays true
        // until items arrive; otherwise the next check can request at once.
        if (total < previousTotal) {
            currentPage = startPage;
            previousTotal = total;
            loading = total == 0;
        }
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        // Example: with 40 items and position 35 as the last visible, 35 + 5 >= 40, so the next
        // page is requested once; loading then blocks repeats until the count grows.
        if (!loading && lastVisible + VISIBLE_THRESHOLD >= total) {
            currentPage++;
            loading = true;
            callback.onLoadData(currentPage);
        }
    }
}
