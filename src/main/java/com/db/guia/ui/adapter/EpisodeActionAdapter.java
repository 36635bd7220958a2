/*
 * Binds episode rows showing the episode name, its series name and the series backdrop, blurred or
 * not. It wires three tap targets to one shared ItemClickListener: the row through ClickDispatcher
 * with kind 0, and the cast and download buttons through their own listener objects. Each of these
 * listener objects carries the episode and its bind position. createBinding inflates the row
 * layout and looks up each child by id, failing as soon as one is missing.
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
import com.db.guia.databinding.EpisodeActionRowBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EpisodeActionAdapter extends BaseAdapter {
    public final ItemClickListener<Episode> listener;

    /**
     * Read from ConfigUtils on the first bindItem and then reused; blurLoaded records that the
     * read happened, so a config change after the first bind is not seen by this adapter instance.
     */
    public boolean blurEnabled = false;
    public boolean blurLoaded = false;

    public EpisodeActionAdapter(List<Episode> list, ItemClickListener<Episode> mListener) {
        super(list);
        this.listener = mListener;
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        EpisodeActionRowBinding rowBinding = (EpisodeActionRowBinding) binding;
        Episode model = (Episode) item;
        if (!blurLoaded) {
            blurEnabled = ConfigUtils.getInstance(rowBinding.rootView.getContext()).getConfig().isBlurEnabled();
            blurLoaded = true;
        }
        rowBinding.textTitle.setText(model.getName());
        rowBinding.textSubtitle.setText(model.getSerieName());
        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(model.getSerieBackdrop(), rowBinding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(model.getSerieBackdrop(), rowBinding.imgPoster);
        }
        // Kind 0 makes ClickDispatcher cast this adapter back to EpisodeActionAdapter and call
        // listener.onItemClick with the position captured now, not the row's current position.
        rowBinding.rootView.setOnClickListener(new ClickDispatcher(this, model, position, 0));
        rowBinding.buttonCast.setOnClickListener(new EpisodeCastClickListener(this, model, position));
        rowBinding.buttonDownload.setOnClickListener(new EpisodeActionDownloadClickListener(this, model, position));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to the parent; the root must be a LinearLayout because the
        // returned binding casts it.
        View view = inflater.inflate(R.layout.row_latestepisodes_2, parent, false);
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // child's id. The checks nest, so the first missing child ends the chain, and
        // button_checked and progress must exist for a binding to be built.
        int id = R.id.button_cast;
        ImageButton buttonCast = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (buttonCast != null) {
            id = R.id.button_checked;
            ImageButton buttonChecked = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (buttonChecked != null) {
                id = R.id.button_download;
                ImageButton buttonDownload = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (buttonDownload != null) {
                    id = R.id.frame_layout;
                    AdaptiveFrameLayout frameLayout = (AdaptiveFrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.img_poster;
                        RoundedImageView imgPoster = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                        if (imgPoster != null) {
                            id = R.id.progress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = R.id.text_subtitle;
                                TextView textSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textSubtitle != null) {
                                    id = R.id.text_title;
                                    TextView textTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textTitle != null) {
                                        return new EpisodeActionRowBinding((LinearLayout) view, buttonCast, buttonChecked, buttonDownload, frameLayout, imgPoster, progressBar, textSubtitle, textTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id that was not found ends up in the message
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(id)));
    }
}
