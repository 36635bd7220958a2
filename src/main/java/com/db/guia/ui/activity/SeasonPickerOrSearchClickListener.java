/*
 * Click handler with two modes chosen by type: 0 opens a season picker for the details screen, and
 * any other value submits the query from the new-request fragment by opening the search screen.
 * The target must match the mode, since each branch casts it to a different class.
 */
package com.db.guia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.db.guia.R;
import com.db.guia.ui.dialog.SelectDialog;
import com.db.guia.ui.fragment.NewRequestFragment;
import com.db.guia.ui.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class SeasonPickerOrSearchClickListener implements View.OnClickListener {
    /**
     * 0 means the season picker on a DetailsActivity; any other value means the query submit on a
     * NewRequestFragment.
     */
    public final int type;
    public final Object target;

    public SeasonPickerOrSearchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                Objects.requireNonNull(detailsActivity);
                ArrayList<String> arrayList = new ArrayList<>();
                // Builds one 1-based label per season: seasonsCount 3 gives labels formatted with
                // 1, 2 and 3, and 0 gives an empty list.
                int index = 0;
                while (index < detailsActivity.video.getSeasonsCount()) {
                    Object[] formatArgs = new Object[1];
                    int seasonNumber = index + 1;
                    formatArgs[0] = String.valueOf(seasonNumber);
                    arrayList.add(detailsActivity.getString(R.string.season, formatArgs));
                    // Moving to seasonNumber advances index by one each pass.
                    index = seasonNumber;
                }
                // The dialog preselects currentSeason, and the given listener receives the pick;
                // its tag comes from the helper call.
                new SelectDialog(arrayList, detailsActivity.currentSeason, new com.applovin.exoplayer2.e.b.SeasonOrPointsListener(detailsActivity)).show(detailsActivity.getSupportFragmentManager(), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                return;
            default:
                NewRequestFragment newRequestFragment = (NewRequestFragment) this.target;
                String query = newRequestFragment.binding.edtQuery.getText().toString();
                // The keyboard is hidden before validation, so it closes even when the query is
                // rejected.
                AppUtils.hideKeyboard(newRequestFragment.requireActivity());
                // A null or empty query shows an alert and opens nothing.
                if (TextUtils.isEmpty(query)) {
                    newRequestFragment.showCenterAlert(newRequestFragment.getString(R.string.query_empty));
                    return;
                }
                // The extras carry the results label, the query and a true flag, each under a key
                // from that helper.
                Bundle bundle = new Bundle();
                bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), newRequestFragment.getString(R.string.results));
                bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), query);
                bundle.putBoolean(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true);
                newRequestFragment.startActivityWithExtras(bundle, SearchActivity.class);
                // The field is cleared only after the search screen has been launched.
                newRequestFragment.binding.edtQuery.setText("");
                return;
        }
    }
}
