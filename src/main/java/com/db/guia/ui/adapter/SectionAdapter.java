/*
 * Binds each section as a titled row holding a nested list. Every bind builds a fresh VideoAdapter
 * over the section's videos and passes it this adapter's listener. Video taps and view-more taps
 * therefore reach the same ItemClickListener.
 */
package com.db.guia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.db.guia.R;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;
import com.db.guia.databinding.RecentsBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;

import java.util.List;

public class SectionAdapter extends BaseAdapter {

    public final ItemClickListener<Video> listener;

    public SectionAdapter(List<Section> objects, ItemClickListener<Video> mListener) {
        super(objects);
        this.listener = mListener;
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        RecentsBinding rowBinding = (RecentsBinding) binding;
        Section model = (Section) item;

        // A new nested adapter per bind replaces whatever a recycled row held; ranking display
        // follows isCard and the badge text comes from the section.
        VideoAdapter adapter = new VideoAdapter(model.getData(), true, listener);
        adapter.showRanking = model.isCard();
        adapter.badgeText = model.getText();
        rowBinding.recyclerView.setAdapter(adapter);

        rowBinding.textTitle.setText(model.getTitle());
        rowBinding.buttonViewMore.setVisibility(model.isLoadMore() ? View.VISIBLE : View.GONE);
        rowBinding.buttonViewMore.setOnClickListener(new SectionMoreClickListener(this, model));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return RecentsBinding.bind(inflater.inflate(R.layout.row_sections, parent, false));
    }
}
