/*
 * Binds episode rows for a list built on BaseAdapter. It inflates EpisodeRowBinding rows, shows
 * each episode's name, series name and series backdrop, and sends row clicks to the
 * ItemClickListener through HomeEpisodeClickListener. Whether the backdrop is blurred comes from
 * the config, read once.
 */
package com.db.guia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.db.guia.data.model.Episode;
import com.db.guia.databinding.EpisodeRowBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.ImageUtils;

import java.util.List;

public class HomeEpisodeAdapter extends BaseAdapter {

    public final ItemClickListener<Episode> listener;

    /**
     * Cache of the config blur flag. blurLoaded records that the read has happened, so config
     * changes after the first bind do not reach this adapter.
     */
    public boolean blurEnabled = false;
    public boolean blurLoaded = false;

    public HomeEpisodeAdapter(List<Episode> data, ItemClickListener<Episode> mListener) {
        super(data);
        this.listener = mListener;
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        EpisodeRowBinding rowBinding = (EpisodeRowBinding) binding;
        Episode model = (Episode) item;

        // The config is read on the first bind, not in the constructor, because a Context is only
        // available here, taken from the row's root view.
        if (!blurLoaded) {
            ConfigUtils configUtils = ConfigUtils.getInstance(rowBinding.rootView.getContext());
            blurEnabled = configUtils.getConfig().isBlurEnabled();
            blurLoaded = true;
        }

        // The delete button is hidden on every bind, so a recycled row never shows it.
        rowBinding.buttonDelete.setVisibility(View.GONE);
        rowBinding.textTitle.setText(model.getName());
        rowBinding.textSubtitle.setText(model.getSerieName());
        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(model.getSerieBackdrop(), rowBinding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(model.getSerieBackdrop(), rowBinding.imgPoster);
        }

        // A fresh listener is set on each bind, so a recycled row reports the episode and position
        // it now shows.
        rowBinding.rootView.setOnClickListener(new HomeEpisodeClickListener(this, model, position));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return EpisodeRowBinding.inflate(inflater, parent, false);
    }
}
