/*
 * Binds an already built recents section view. bind finds its view-more button, RecyclerView and
 * title under the given view, then passes them with the view itself to the constructor.
 * FragmentHomePageBinding keeps an instance as its recents field. Unlike inflate in other bindings
 * here, no inflation happens, so the caller must supply the view.
 */
package com.db.guia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.google.android.material.button.MaterialButton;

public final class RecentsBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final MaterialButton buttonViewMore;
    public final RecyclerView recyclerView;
    public final TextView textTitle;

    public RecentsBinding(LinearLayout rootView, MaterialButton buttonViewMore, RecyclerView recyclerView,
                          TextView textTitle) {
        this.rootView = rootView;
        this.buttonViewMore = buttonViewMore;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups are nested rather than labeled. id is advanced before each search, so when a
     * lookup returns null, control falls out of the nesting with id naming that view. For example,
     * if the button is found but the list is not, id is recycler_view.
     */
    public static RecentsBinding bind(View view) {
        int id = R.id.button_view_more;
        MaterialButton buttonViewMore = ViewBindings.findChildViewById(view, R.id.button_view_more);
        if (buttonViewMore != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.text_title;
                TextView textTitle = ViewBindings.findChildViewById(view, R.id.text_title);
                if (textTitle != null) {
                    // view must be a LinearLayout, or this cast throws ClassCastException.
                    return new RecentsBinding((LinearLayout) view, buttonViewMore, recyclerView, textTitle);
                }
            }
        }
        // Reached only when a lookup failed; the exception text ends with the resource name of the
        // ID held in id.
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                .concat(view.getResources().getResourceName(id)));
    }
}
