/*
 * Binds a list of Video items into banner rows that show a name and an image. createBinding
 * inflates the row layout and gathers its views into a RowBannersBinding. bindItem fills a row and
 * attaches a BannerClickListener that reports taps to the listener passed in. The blur setting is
 * read from the app config on the first bind and cached in the adapter for all later rows.
 */
package com.db.guia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.data.model.Video;
import com.db.guia.databinding.RowBannersBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.ImageUtils;

import java.util.List;

public class BannerAdapter extends BaseAdapter {

    public final ItemClickListener<Video> listener;

    /**
     * Cached blur setting; it holds the config value only after the first bind has set
     * blurChecked.
     */
    public boolean blurEnabled = false;
    public boolean blurChecked = false;

    public BannerAdapter(List<Video> items, ItemClickListener<Video> listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_banners, parent, false);
        // Look up each child view; the first one missing is reported by its resource name
        int id = R.id.img_poster;
        ImageView imgPoster = (ImageView) ViewBindings.findChildViewById(view, R.id.img_poster);
        if (imgPoster != null) {
            id = R.id.text_name;
            TextView textName = (TextView) ViewBindings.findChildViewById(view, R.id.text_name);
            if (textName != null) {
                return new RowBannersBinding((RelativeLayout) view, imgPoster, textName);
            }
        }
        // Reached when a child lookup returns null, and id still names the view that failed. For
        // example, if img_poster was found but text_name was not, the message ends with
        // text_name's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object item, int position) {
        RowBannersBinding binding = (RowBannersBinding) viewBinding;
        Video video = (Video) item;

        // The config is read once per adapter instance, so a blur setting changed later is not
        // seen by this adapter.
        if (!blurChecked) {
            blurEnabled = ConfigUtils.getInstance(binding.rootView.getContext()).getConfig().isBlurEnabled();
            blurChecked = true;
        }
        binding.textName.setText(video.getName());
        // With blur on, the row shows the video's backdrop; otherwise it shows the poster.
        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(video.getBackdrop(), binding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(video.getPoster(), binding.imgPoster);
        }

        // Each bind sets a new listener, which replaces any earlier one on this row and captures
        // this bind's position.
        binding.rootView.setOnClickListener(new BannerClickListener(this, video, position));
    }
}
