/*
 * Opens a selection dialog listing the R.array.types strings, with the fragment's current
 * typeIndex preselected. The choice goes to a click listener built with the fragment and the same
 * name array.
 */
package com.db.guia.ui.fragment;

import android.view.View;

import com.db.guia.R;
import com.db.guia.ui.dialog.SelectDialog;

import java.util.ArrayList;
import java.util.Arrays;

public final class TypeFilterClickListener implements View.OnClickListener {
    public final ExplorerFragment owner;

    @Override
    public final void onClick(View view) {
        ExplorerFragment fragment = this.owner;
        // The array is read on each click. Its ArrayList copy goes to the dialog and the array
        // itself goes to the selection listener, so both see the types in the same order.
        String[] typeNames = fragment.getResources().getStringArray(R.array.types);
        ArrayList<String> types = new ArrayList<>(Arrays.asList(typeNames));

        SelectDialog dialog = new SelectDialog(types, fragment.typeIndex,
                new com.applovin.exoplayer2.a.ModeOrTypeClickListener(fragment, typeNames, 3));

        dialog.show(fragment.getParentFragmentManager(), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
    }

    public TypeFilterClickListener(ExplorerFragment owner) {
        this.owner = owner;
    }
}
