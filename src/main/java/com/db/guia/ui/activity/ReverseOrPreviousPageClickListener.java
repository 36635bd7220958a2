/*
 * Click handler for two screens, chosen by type. 0 flips the episode order on a DetailsActivity
 * and runs ReverseEpisodesTask. Any other value steps a ListActivity back one page and reloads.
 */
package com.db.guia.ui.activity;

import android.view.View;

import com.db.guia.ui.base.BaseActivity;
import com.db.guia.ui.tools.ReverseEpisodesTask;

public final class ReverseOrPreviousPageClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ReverseOrPreviousPageClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                // The flag is flipped first and its new value passed to the task, so each click
                // toggles the order. Example: false becomes true, and the task runs with true.
                detailsActivity.reverseOrder = !detailsActivity.reverseOrder;
                // The task gets all its inputs through the constructor, so execute receives an
                // empty argument array.
                new ReverseEpisodesTask(detailsActivity, detailsActivity.loadingDialog, detailsActivity.reverseOrder, detailsActivity.binding.rvEpisodes).execute(new String[0]);
                return;
            default:
                ListActivity listActivity = (ListActivity) this.target;
                // currentPage is lowered before loadVideos so the reload picks up the new page.
                listActivity.currentPage--;
                listActivity.loadVideos();
                return;
        }
    }
}
