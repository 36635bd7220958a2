/*
 * View binding for an account section: a LinearLayout root holding a container, a RecyclerView and
 * a title TextView. bind looks up the three children in that order and throws NullPointerException
 * naming the first one that is missing. getRoot returns the root that was passed in.
 */
package com.db.guia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;

public final class AccountItemBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final TextView title;

    public AccountItemBinding(LinearLayout rootView, RelativeLayout container, RecyclerView recyclerView,
                              TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id always holds the view about to be looked up. For example, if container and recycler_view
     * are found but title is not, the message ends with the resource name of R.id.title.
     */
    public static AccountItemBinding bind(View view) {
        int id = R.id.container;
        RelativeLayout container = ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    // The given view itself is cast to LinearLayout, so it must be the root of the
                    // layout, not a child.
                    return new AccountItemBinding((LinearLayout) view, container, recyclerView, title);
                }
            }
        }
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                .concat(view.getResources().getResourceName(id)));
    }
}
