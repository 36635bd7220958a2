/*
 * Binding for the row_tag layout. inflate builds the view without a parent and checks that its
 * text_tag child exists; getRoot returns the RelativeLayout root.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;

// View binding of the details screen's tag chip (row_tag)
public final class RowTagBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final TextView textTag;

    public RowTagBinding(RelativeLayout root, TextView text) {
        this.rootView = root;
        this.textTag = text;
    }

    public static RowTagBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied; the caller adds the root
        // to a container and sets its params there.
        View view = inflater.inflate(R.layout.row_tag, null, false);
        TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text_tag);
        if (text != null) {
            return new RowTagBinding((RelativeLayout) view, text);
        }
        // A layout without text_tag fails at once, naming the missing id, instead of leaving a
        // null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_tag)));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
