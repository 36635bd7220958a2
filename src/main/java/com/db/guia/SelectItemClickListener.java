/*
 * Shared by two kinds of owner, and each callback casts owner to the type it needs: onItemClick
 * needs an ExplorerFragment and onRefresh needs a RequestSolicitedFragment. Calling a callback
 * meant for the other owner throws ClassCastException. Both callbacks restart loading from the
 * first page.
 */
package com.db.guia;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.db.guia.databinding.FragmentExplorerBinding;
import com.db.guia.ui.fragment.ExplorerFragment;
import com.db.guia.ui.fragment.RequestSolicitedFragment;
import com.db.guia.ui.tools.ItemClickListener;

public final class SelectItemClickListener implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    public final Object owner;

    public SelectItemClickListener(Object owner) {
        this.owner = owner;
    }

    // Explorer: a year chosen in the year filter
    @Override
    public final void onItemClick(Object obj, int position) {
        ExplorerFragment explorerFragment = (ExplorerFragment) this.owner;
        explorerFragment.yearIndex = position;
        // obj is the chosen year label; it is kept as the filter and shown as text, so the year
        // list must supply Strings.
        explorerFragment.yearFilter = (String) obj;
        ((FragmentExplorerBinding) explorerFragment.binding).textYear.setText((String) obj);
        // The page goes back to 1 before loadVideos, so results for the new year start from the
        // first page.
        explorerFragment.page = 1;
        explorerFragment.loadVideos();
    }

    // Requested titles: pull to refresh replaces the list with its first page
    @Override
    public final void onRefresh() {
        RequestSolicitedFragment requestSolicitedFragment = (RequestSolicitedFragment) this.owner;
        // The refreshing flag is set before loadPage(1), so the fragment can tell that this load
        // is a pull to refresh.
        requestSolicitedFragment.refreshing = true;
        requestSolicitedFragment.loadPage(1);
    }
}
