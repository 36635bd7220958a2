/*
 * Click handler whose type picks the action: 0 triggers back navigation on a BaseActivity, and any
 * other value opens the year selection dialog for an ExplorerFragment.
 */
package com.db.guia.ui.base;

import android.view.View;

import com.db.guia.SelectItemClickListener;
import com.db.guia.ui.dialog.SelectDialog;
import com.db.guia.ui.fragment.ExplorerFragment;

public final class BackOrYearFilterClickListener implements View.OnClickListener {

    // 0: the toolbar's back button of an activity; otherwise: the year filter of ExplorerFragment
    public final int type;
    public final Object target;

    public BackOrYearFilterClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ((BaseActivity) target).onBackPressed();
                break;
            }
            default: {
                ExplorerFragment fragment = (ExplorerFragment) target;
                // The dialog receives the fragment's selectedTypes and yearIndex, plus a
                // SelectItemClickListener bound to the fragment. It is shown on the parent
                // fragment manager under a helper-produced tag.
                new SelectDialog(fragment.selectedTypes, fragment.yearIndex,
                        new SelectItemClickListener(fragment)).show(fragment.getParentFragmentManager(),
                        com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                break;
            }

        }
    }

}
