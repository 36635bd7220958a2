/*
 * Click handler for a download button: each click asks the owning details screen to show an ad,
 * then open the dialog for the download action.
 */
package com.db.guia.ui.activity;

import android.view.View;

import com.db.guia.data.enums.ActionType;

import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public DownloadClickListener(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws NullPointerException at click time if no activity was given.
        Objects.requireNonNull(activity);
        activity.showAdThenDialog(ActionType.DOWNLOAD);
    }
}
