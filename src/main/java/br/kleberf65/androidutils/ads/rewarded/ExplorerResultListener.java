/*
 * Drives the explorer fragment's result page. As an observer it turns an explorer response into
 * video, genre and collection lists plus paging arrows. As the click listener of both genre
 * adapters, it passes a tapped genre or collection to the fragment's adManager wrapped in a
 * GenericListAdListener. The same instance goes to both GenreAdapters, so taps from either list
 * reach onItemClick.
 */
package br.kleberf65.androidutils.ads.rewarded;

import android.view.View;

import androidx.lifecycle.Observer;

import com.db.guia.data.model.Generic;
import com.db.guia.data.response.ExplorerResponse;
import com.db.guia.databinding.FragmentExplorerBinding;
import com.db.guia.ui.adapter.GenreAdapter;
import com.db.guia.ui.adapter.VideoAdapter;
import com.db.guia.ui.fragment.ExplorerFragment;
import com.db.guia.ui.fragment.GenericListAdListener;
import com.db.guia.ui.tools.ItemClickListener;

public final class ExplorerResultListener implements Observer, ItemClickListener {

    public final Object owner;

    public ExplorerResultListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ExplorerFragment explorerFragment = (ExplorerFragment) this.owner;
        ExplorerResponse explorerResponse = (ExplorerResponse) obj;
        FragmentExplorerBinding explorerBinding = (FragmentExplorerBinding) explorerFragment.binding;
        if (explorerResponse.isSuccess()) {
            explorerBinding.rvVideos.setAdapter(new VideoAdapter(explorerResponse.getVideos(), false, explorerFragment));
            explorerBinding.rvGenres.setAdapter(new GenreAdapter(explorerResponse.getGenres(), this));
            explorerBinding.rvCollection.setAdapter(new GenreAdapter(explorerResponse.getCollections(), this));
            explorerFragment.selectedTypes = explorerResponse.getYears();
            // The arrows compare the fragment's current page with the response's page count: on
            // page 1 of 3, back is invisible and next is visible; on page 3 of 3, only back shows.
            explorerBinding.textBack.setVisibility(explorerFragment.page > 1 ? View.VISIBLE : View.INVISIBLE);
            explorerBinding.textNext.setVisibility(explorerFragment.page < explorerResponse.getPages() ? View.VISIBLE : View.INVISIBLE);
            explorerBinding.scrollView.scrollTo(0, 0);
            // A successful response with no videos still counts as not found.
            if (explorerResponse.getVideos().isEmpty()) {
                explorerFragment.viewManager.showNotFound();
            } else {
                explorerFragment.viewManager.hideNotFound();
            }
        } else {
            explorerFragment.viewManager.showNotFound();
        }
        // Loading is hidden on both success and failure.
        explorerFragment.viewManager.hideLoading();
    }

    // A genre or collection tapped: its list
    @Override
    public final void onItemClick(Object obj, int position) {
        ExplorerFragment explorerFragment = (ExplorerFragment) this.owner;
        explorerFragment.adManager.a(new GenericListAdListener(explorerFragment, (Generic) obj));
    }
}
