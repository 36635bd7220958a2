/*
 * One callback object serving several screens: as a LiveData observer it branches on type to apply
 * an episode page, a list of recent items or a user update to its target, and as an item click
 * listener it forwards most clicks to ItemClickHelper. The target object and the type go together,
 * because each branch casts the target to a different screen class. Each branch ends by hiding
 * that screen's loading indicator or dialog, whether the result succeeded or failed.
 */
package com.db.guia.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.db.guia.R;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Tmdb;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.data.response.UserResponse;
import com.db.guia.databinding.ListActivityBinding;
import com.db.guia.ui.adapter.EpisodeAdapter;
import com.db.guia.ui.adapter.RecentAdapter;
import com.db.guia.ui.fragment.HomeAccountFragment;
import com.db.guia.ui.fragment.PedidoAdCallback;
import com.db.guia.ui.fragment.TmdbFragment;
import com.db.guia.ui.tools.ItemClickHelper;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

public final class MultiCallbackHandler implements Observer, ItemClickListener {
    /**
     * Chooses the onChanged branch: 0 is the details screen's episode response, 1 is the list
     * screen's recent items, and any other value is the account fragment's user response.
     */
    public final int type;
    /**
     * The screen or fragment acted on; a target that does not match the class the branch casts to
     * throws ClassCastException.
     */
    public final Object target;

    public MultiCallbackHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.db.guia.ui.tools.ItemClickListener
    public final void onCastClick(Object item, int position) {
        // Cast, delete, download, view-more and viewed clicks are delegated to ItemClickHelper
        // together with this handler.
        ItemClickHelper.onCastClick(this, item, position);
    }

    @Override // com.db.guia.ui.tools.ItemClickListener
    public final void onDeleteClick(Object item, int position) {
        ItemClickHelper.onDeleteClick(this, item, position);
    }

    @Override // com.db.guia.ui.tools.ItemClickListener
    public final void onDownloadClick(Object item, int position) {
        ItemClickHelper.onDownloadClick(this, item, position);
    }

    @Override // com.db.guia.ui.tools.ItemClickListener
    public final void onItemClick(Object item, int position) {
        // Whatever type holds, this branch casts the target to TmdbFragment and the item to Tmdb,
        // then shows an ad whose callback acts on that item.
        TmdbFragment tmdbFragment = (TmdbFragment) this.target;
        Tmdb tmdb = (Tmdb) item;
        tmdbFragment.adManager.showAd(new PedidoAdCallback(tmdbFragment, tmdb));
    }

    @Override // com.db.guia.ui.tools.ItemClickListener
    public final void onViewMoreClick(Section section) {
        ItemClickHelper.onViewMoreClick(this, section);
    }

    @Override // com.db.guia.ui.tools.ItemClickListener
    public final void onViewedClick(Object item, int position) {
        ItemClickHelper.onViewedClick(this, item, position);
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                EpisodeResponse episodeResponse = (EpisodeResponse) value;
                Objects.requireNonNull(detailsActivity);
                // On success the adapter's items are replaced rather than appended, and pageCount
                // takes the response's page count.
                if (episodeResponse.isSuccess()) {
                    detailsActivity.pageCount = episodeResponse.getPages();
                    EpisodeAdapter episodeAdapter = detailsActivity.episodeAdapter;
                    episodeAdapter.items = episodeResponse.getEpisodes();
                    episodeAdapter.notifyDataSetChanged();
                } else {
                    // A failure shows a toast and leaves the current episodes in place.
                    ToastUtils.showMessage(detailsActivity, detailsActivity.getString(R.string.error_to_load_more_episodes));
                }
                // Runs on success and failure alike: the load-more button stays visible only while
                // the activity reports a next season.
                detailsActivity.binding.btnLoadMoreEpisodes.setVisibility(!detailsActivity.hasNextSeason() ? View.GONE : View.VISIBLE);
                // The loading dialog closes on both outcomes.
                detailsActivity.loadingDialog.dismiss();
                return;
            case 1:
                ListActivity listActivity = (ListActivity) this.target;
                List list = (List) value;
                Objects.requireNonNull(listActivity);
                // A non-empty list gets a two-column grid, so for example 5 items fill 3 rows, and
                // the load-more view is hidden.
                if (list.size() > 0) {
                    ((ListActivityBinding) listActivity.binding).rvVideos.setLayoutManager(new GridLayoutManager(listActivity, 2));
                    ((ListActivityBinding) listActivity.binding).rvVideos.setAdapter(new RecentAdapter(list, false, new ListRecentItemClickListener(listActivity)));
                    ((ListActivityBinding) listActivity.binding).loadMoreView.setVisibility(View.GONE);
                } else {
                    // An empty list switches the screen to its not-found state instead.
                    listActivity.viewManager.showNotFound();
                }
                // Loading is hidden in both branches.
                listActivity.viewManager.hideLoading();
                return;
            default:
                HomeAccountFragment homeAccountFragment = (HomeAccountFragment) this.target;
                UserResponse userResponse = (UserResponse) value;
                Objects.requireNonNull(homeAccountFragment);
                // On success the stored user is replaced, the shown info refreshed, the user
                // fetched again and every input field cleared.
                if (userResponse.isSuccess()) {
                    homeAccountFragment.userUtils.setUser(userResponse.getUser());
                    homeAccountFragment.updateUserInfo();
                    homeAccountFragment.fetchUser();
                    for (EditText editText : homeAccountFragment.inputs) {
                        editText.setText("");
                    }
                } else {
                    // On failure the server's message is shown and the inputs keep their text.
                    homeAccountFragment.showToast(userResponse.getMessage());
                }
                // The progress dialog is dismissed either way.
                homeAccountFragment.dialog.dismiss();
                return;
        }
    }
}
