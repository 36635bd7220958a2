/*
 * Binds Episode items into rows with a title, an image and cast, download and watched buttons. The
 * caller sets the series id, name and backdrop URL on the adapter. bindItem copies them into each
 * episode it binds and uses the backdrop as every row's image. Each button gets its own listener
 * object, which forwards the episode and its bound position to the shared ItemClickListener, so
 * the row and each button reach a distinct callback. The blur setting is read from config on the
 * first bind and then reused.
 */
package com.db.guia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.db.guia.R;
import com.db.guia.data.model.Episode;
import com.db.guia.databinding.RowEpisodesBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class EpisodeAdapter extends BaseAdapter {

    /**
     * Empty or null means no account; EpisodeViewedClickListener then shows a login alert instead
     * of toggling the watched state.
     */
    public final String accountId;
    public final ItemClickListener<Episode> listener;

    public boolean blurEnabled = false;
    public boolean blurChecked = false;

    /**
     * Set by the caller. bindItem copies all three into every episode it binds and uses
     * backdropUrl as each row's image, so they need to be set before rows are bound.
     */
    public String backdropUrl;
    public String serieId;
    public String serieName;

    /**
     * No item list is given to the base constructor here.
     */
    public EpisodeAdapter(String accountId, ItemClickListener<Episode> listener) {
        this.accountId = accountId;
        this.listener = listener;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_episodes, parent, false);
        // Look up each child view; the first one missing is reported by its resource name
        int id = R.id.button_cast;
        ImageButton buttonCast = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_cast);
        if (buttonCast != null) {
            id = R.id.button_checked;
            ImageButton buttonChecked = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_checked);
            if (buttonChecked != null) {
                id = R.id.button_download;
                ImageButton buttonDownload = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_download);
                if (buttonDownload != null) {
                    id = R.id.frame_layout;
                    AdaptiveFrameLayout frameLayout = (AdaptiveFrameLayout) ViewBindings.findChildViewById(view, R.id.frame_layout);
                    if (frameLayout != null) {
                        id = R.id.img_poster;
                        RoundedImageView imgPoster = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.img_poster);
                        if (imgPoster != null) {
                            id = R.id.progress;
                            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                            if (progress != null) {
                                id = R.id.text_title;
                                TextView textTitle = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
                                if (textTitle != null) {
                                    return new RowEpisodesBinding((LinearLayout) view, buttonCast, buttonChecked,
                                            buttonDownload, frameLayout, imgPoster, progress, textTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returns null, and id holds the first missing view.
        // For example, it holds progress if the five views before it were found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object item, int position) {
        RowEpisodesBinding binding = (RowEpisodesBinding) viewBinding;
        Episode episode = (Episode) item;

        // Read once per adapter instance and reused for all later rows.
        if (!blurChecked) {
            blurEnabled = ConfigUtils.getInstance(binding.rootView.getContext()).getConfig().isBlurEnabled();
            blurChecked = true;
        }
        binding.textTitle.setText(episode.getName());
        // Both branches load the same series backdrop, so every episode row shows one image; blur
        // only changes which loader is used.
        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(backdropUrl, binding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(backdropUrl, binding.imgPoster);
        }
        // Overwritten on every bind, so the episode objects handed to the listener carry the
        // adapter's current series values, or null if the caller never set them.
        episode.setSerieId(serieId);
        episode.setSerieName(serieName);
        episode.setSerieBackdrop(backdropUrl);
        // The icon mirrors the episode's checked flag, and EpisodeViewedClickListener updates it
        // the same way after a toggle.
        binding.buttonChecked.setImageResource(episode.isChecked() ? R.drawable.ic_baseline_visibility_on : R.drawable.ic_baseline_visibility_off);
        // A row tap goes to onItemClick, cast to onCastClick through ActionClickListener kind 0,
        // download to onDownloadClick, and the watched button to onViewedClick. Only the watched
        // listener also receives the binding, so that it can change the icon.
        binding.rootView.setOnClickListener(new EpisodeClickListener(this, episode, position));
        binding.buttonCast.setOnClickListener(new ActionClickListener(this, episode, position, 0));
        binding.buttonDownload.setOnClickListener(new EpisodeDownloadClickListener(this, episode, position));
        binding.buttonChecked.setOnClickListener(new EpisodeViewedClickListener(this, episode, binding, position));
    }
}
