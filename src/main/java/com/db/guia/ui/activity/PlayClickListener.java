package com.db.guia.ui.activity;

import android.view.View;

import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Recent;

public final class PlayClickListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public PlayClickListener(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.recentsViewModel.insertRecent(Recent.fromVideo(activity.video));
        activity.showAdThenDialog(ActionType.PLAY);
    }
}
