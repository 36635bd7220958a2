/*
 * Binds rows of recent items showing a title, an optional subtitle, a backdrop that can be
 * blurred, and a delete button. Row taps and delete taps go to one ItemClickListener as
 * onItemClick and onDeleteClick. Each goes through its own listener object holding the item and
 * its bind position. The blur setting is read once from config on the first bind.
 */
package com.db.guia.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.db.guia.data.model.Recent;
import com.db.guia.databinding.EpisodeRowBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.ImageUtils;

import java.util.List;

public class RecentAdapter extends BaseAdapter {

    public final ItemClickListener<Recent> listener;
    /**
     * When false, every bound row gets match-parent width and wrap-content height and its adaptive
     * layout is set to match its parent; when true, the inflated layout params are left untouched.
     */
    public final boolean fullWidth;
    /**
     * Read from ConfigUtils on the first bind only and reused for every later row; blurLoaded
     * guards that single read.
     */
    public boolean blurEnabled = false;
    public boolean blurLoaded = false;

    public RecentAdapter(List<Recent> objects, boolean fullWidth, ItemClickListener<Recent> mListener) {
        super(objects);

        this.listener = mListener;
        this.fullWidth = fullWidth;
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        EpisodeRowBinding rowBinding = (EpisodeRowBinding) binding;
        Recent model = (Recent) item;

        if (!blurLoaded) {
            ConfigUtils configUtils = ConfigUtils.getInstance(rowBinding.rootView.getContext());
            blurEnabled = configUtils.getConfig().isBlurEnabled();
            blurLoaded = true;
        }

        // Only episodes carry a subtitle
        if (TextUtils.isEmpty(model.getEpisodeId())) {
            rowBinding.textTitle.setText(model.getVideoTitle());
            // The other branch sets the subtitle visible again because a recycled row may arrive
            // with it hidden.
            rowBinding.textSubtitle.setVisibility(View.GONE);
        } else {
            rowBinding.textTitle.setText(model.getVideoTitle());
            rowBinding.textSubtitle.setText(model.getVideoSubtitle());
            rowBinding.textSubtitle.setVisibility(View.VISIBLE);
        }

        if (!fullWidth) {
            rowBinding.rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rowBinding.adaptiveLayout.setMatchParent(true);
            rowBinding.adaptiveLayout.a();
        }
        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(model.getVideoBackdrop(), rowBinding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(model.getVideoBackdrop(), rowBinding.imgPoster);
        }

        rowBinding.rootView.setOnClickListener(new RecentClickListener(this, model, position));
        rowBinding.buttonDelete.setOnClickListener(new RecentDeleteClickListener(this, model, position));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return EpisodeRowBinding.inflate(inflater, parent, false);
    }
}
