/*
 * Binds Video items into cards showing name, year, type, a language label, an optional rank and
 * badge, and a remove button for recent items. On the first bind, bindItem reads the blur and
 * access settings from config and caches both. They decide whether the backdrop or the poster is
 * loaded and whether the language label may appear. Ranking and badge are driven by public fields
 * that the caller sets before binding. Row taps go to onItemClick and remove taps go to
 * onDeleteClick, through listener objects created per row.
 */
package com.db.guia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.db.guia.R;
import com.db.guia.data.model.Video;
import com.db.guia.databinding.RowVideosBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.AppUtils;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoAdapter extends BaseAdapter {

    public final boolean tablet;
    public final ItemClickListener<Video> listener;

    public boolean blurEnabled = false;
    public boolean blurChecked = false;
    /**
     * Cached result of the config access check, read together with blurEnabled on the first bind;
     * when false the language label is always hidden.
     */
    public boolean accessValid = false;
    /**
     * When true, each row shows its 1-based rank taken from the bound position.
     */
    public boolean showRanking = false;
    /**
     * When non-empty, this text is shown on every row; an empty value hides the badge.
     */
    public String badgeText = "";

    public VideoAdapter(List<Video> items, boolean tablet, ItemClickListener<Video> listener) {
        super(items);
        this.tablet = tablet;
        this.listener = listener;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_videos, parent, false);
        // Look up each child view; the first one missing is reported by its resource name
        int id = R.id.adaptive_layout;
        AdaptiveFrameLayout adaptiveLayout = (AdaptiveFrameLayout) ViewBindings.findChildViewById(view, R.id.adaptive_layout);
        if (adaptiveLayout != null) {
            id = R.id.btn_remove;
            ImageView btnRemove = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_remove);
            if (btnRemove != null) {
                id = R.id.img_poster;
                RoundedImageView imgPoster = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.img_poster);
                if (imgPoster != null) {
                    id = R.id.text;
                    TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                    if (text != null) {
                        id = R.id.text_language;
                        TextView textLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.text_language);
                        if (textLanguage != null) {
                            id = R.id.text_name;
                            TextView textName = (TextView) ViewBindings.findChildViewById(view, R.id.text_name);
                            if (textName != null) {
                                id = R.id.text_top_10;
                                TextView textTop10 = (TextView) ViewBindings.findChildViewById(view, R.id.text_top_10);
                                if (textTop10 != null) {
                                    id = R.id.text_type;
                                    TextView textType = (TextView) ViewBindings.findChildViewById(view, R.id.text_type);
                                    if (textType != null) {
                                        id = R.id.text_year;
                                        TextView textYear = (TextView) ViewBindings.findChildViewById(view, R.id.text_year);
                                        if (textYear != null) {
                                            id = R.id.view_top_10;
                                            LinearLayout viewTop10 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                    R.id.view_top_10);
                                            if (viewTop10 != null) {
                                                return new RowVideosBinding((LinearLayout) view, adaptiveLayout,
                                                        btnRemove, imgPoster, text, textLanguage, textName, textTop10,
                                                        textType, textYear, viewTop10);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returns null, and id holds the first missing view.
        // For example, it holds text_top_10 if the six views before it were found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object item, int position) {
        RowVideosBinding binding = (RowVideosBinding) viewBinding;
        Video video = (Video) item;
        Context context = binding.rootView.getContext();

        // Both settings are read in one pass and cached, so neither is read again for later rows.
        if (!blurChecked) {
            blurEnabled = ConfigUtils.getInstance(context).getConfig().isBlurEnabled();
            accessValid = ConfigUtils.getInstance(context).isValidAccess();
            blurChecked = true;
        }
        binding.textName.setText(video.getName());
        binding.textYear.setText(video.getYear());
        binding.textLanguage.setText(video.getLang());
        binding.textLanguage.setBackground(AppUtils.getBackgroundLanguage(context, video.getLang()));
        // The label shows only when all of these hold: access is valid, the language is not blank
        // after trimming, it differs from a fixed string from the helper, and blur is off. If any
        // condition fails, the label is GONE.
        binding.textLanguage.setVisibility(accessValid ?
            (!TextUtils.isEmpty(video.getLang().trim())
                    && !video.getLang().equals(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))
                    && !blurEnabled ?
                View.VISIBLE : View.GONE
            ) : View.GONE
        );
        binding.textType.setText(video.getType());
        // The remove button appears only for items flagged as recents.
        binding.btnRemove.setVisibility(video.isRecents() ? View.VISIBLE : View.GONE);

        // With blur on, the backdrop is loaded; otherwise the poster is.
        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(video.getBackdrop(), binding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(video.getPoster(), binding.imgPoster);
        }

        // Phones get a full-width, wrap-height row, while tablets set divider 3 and height
        // percentage 45 on the adaptive frame.
        if (!tablet) {
            binding.rootView.setLayoutParams(
                new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            );
        } else {
            binding.adaptiveLayout.setScreenDivider(3);
            binding.adaptiveLayout.setHeightPercentage(45);
        }
        // The rank is position plus one, so position 0 shows 1 and position 9 shows 10. When
        // ranking is off the text is left as it was, because its container is hidden.
        if (showRanking) {
            binding.textTop10.setText(String.valueOf(position + 1));
        }
        binding.viewTop10.setVisibility(showRanking ? View.VISIBLE : View.GONE);
        // The text is written only when there is a badge, but visibility is set on every bind, so
        // a row bound earlier with a badge is hidden now.
        if (!TextUtils.isEmpty(badgeText)) {
            binding.text.setText(badgeText);
        }
        binding.text.setVisibility(TextUtils.isEmpty(badgeText) ? View.GONE : View.VISIBLE);
        // The adaptive frame's a() is called after its divider, height and match-parent settings
        // are made.
        binding.adaptiveLayout.setMatchParent(!tablet);
        binding.adaptiveLayout.a();
        // Each listener captures the position of this bind along with the video.
        binding.rootView.setOnClickListener(new VideoItemClickListener(this, video, position));
        binding.btnRemove.setOnClickListener(new VideoDeleteClickListener(this, video, position));
    }
}
