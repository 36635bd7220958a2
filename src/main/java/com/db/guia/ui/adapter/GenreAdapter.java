/*
 * Binds genre rows that show only a name and pass taps on to an ItemClickListener of Generic
 * items. The taps go through a GenericClickListener built with this adapter, the item and its bind
 * position.
 */
package com.db.guia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.data.model.Generic;
import com.db.guia.databinding.GenreRowBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;

import java.util.List;

public class GenreAdapter extends BaseAdapter {

    public final ItemClickListener<Generic> listener;

    public GenreAdapter(List<Generic> objects, ItemClickListener<Generic> mListener) {
        super(objects);
        this.listener = mListener;
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        GenreRowBinding rowBinding = (GenreRowBinding) binding;
        Generic model = (Generic) item;

        rowBinding.textName.setText(model.getName());

        // A new listener is made on every bind, so a recycled row reports the item and position of
        // its latest bind.
        rowBinding.rootView.setOnClickListener(new GenericClickListener(this, model, position));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The row root must be a RelativeLayout since the binding casts it; text_name is the only
        // child looked up, so it is the only id that can appear in the failure message.
        View view = inflater.inflate(R.layout.row_genres, parent, false);
        int id = R.id.text_name;
        TextView textName = (TextView) ViewBindings.findChildViewById(view, id);
        if (textName != null) {
            return new GenreRowBinding((RelativeLayout) view, textName);
        } else {
            // A missing child view fails with the resource name of its id
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(id)));
        }
    }
}
