/*
 * Holds the views of a search form: a RelativeLayout root, two buttons, a query field, a text
 * view, and nested bindings for a loading state and a not-found state. getRoot returns the
 * RelativeLayout.
 */
package com.db.guia.databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class SearchFragmentBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final MaterialButton btnRequestPoints;
    public final MaterialButton btnSearch;
    public final EditText edtQuery;
    public final TextView text;
    /**
     * The two states are bindings, not plain views, so their own children, such as btnRetry of
     * ViewNotFoundBinding, are reached through these fields.
     */
    public final ViewLoadingBinding viewLoading;
    public final ViewNotFoundBinding viewNotFound;

    public SearchFragmentBinding(RelativeLayout rootView, MaterialButton btnRequestPoints, MaterialButton btnSearch,
                                 EditText edtQuery, TextView text, ViewLoadingBinding viewLoading,
                                 ViewNotFoundBinding viewNotFound) {
        this.rootView = rootView;
        this.btnRequestPoints = btnRequestPoints;
        this.btnSearch = btnSearch;
        this.edtQuery = edtQuery;
        this.text = text;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
