/*
 * Binds Tmdb search results into rows with a title, a year, a poster and a request button.
 * bindItem prefers the title over the name, normalizes the year and the poster URL and writes both
 * back into the item, then sizes the row for phone or tablet. Only the request button is
 * clickable, and it hands the item and position to the listener through a TmdbClickListener. As in
 * the other adapters, the blur setting is read from config once and cached.
 */
package com.db.guia.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.db.guia.R;
import com.db.guia.data.model.Tmdb;
import com.db.guia.databinding.RowTmdbBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.ImageUtils;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class TmdbAdapter extends BaseAdapter {

    /**
     * Chooses the row sizing in bindItem: false forces full-width rows, and true sets the adaptive
     * frame's divider and height percentage.
     */
    public final boolean tablet;
    public final ItemClickListener<Tmdb> listener;

    public boolean blurEnabled = false;
    public boolean blurChecked = false;

    public TmdbAdapter(boolean tablet, ItemClickListener<Tmdb> listener) {
        this.tablet = tablet;
        this.listener = listener;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_tmdb, parent, false);
        // Look up each child view; the first one missing is reported by its resource name
        int id = R.id.adaptive_layout;
        AdaptiveFrameLayout adaptiveLayout = (AdaptiveFrameLayout) ViewBindings.findChildViewById(view, R.id.adaptive_layout);
        if (adaptiveLayout != null) {
            id = R.id.btn_request;
            MaterialButton btnRequest = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_request);
            if (btnRequest != null) {
                id = R.id.img_poster;
                RoundedImageView imgPoster = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.img_poster);
                if (imgPoster != null) {
                    id = R.id.text_name;
                    TextView textName = (TextView) ViewBindings.findChildViewById(view, R.id.text_name);
                    if (textName != null) {
                        id = R.id.text_year;
                        TextView textYear = (TextView) ViewBindings.findChildViewById(view, R.id.text_year);
                        if (textYear != null) {
                            return new RowTmdbBinding((LinearLayout) view, adaptiveLayout, btnRequest, imgPoster,
                                    textName, textYear);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object item, int position) {
        RowTmdbBinding binding = (RowTmdbBinding) viewBinding;
        Tmdb tmdb = (Tmdb) item;
        Context context = binding.rootView.getContext();
        
        // Read once and cached for the adapter's lifetime.
        if (!blurChecked) {
            blurEnabled = ConfigUtils.getInstance(context).getConfig().isBlurEnabled();
            blurChecked = true;
        }
        String title;
        // A non-empty title wins and is also copied into name, so later reads of name return the
        // title; otherwise the existing name is shown.
        if (!TextUtils.isEmpty(tmdb.getTitle())) {
            tmdb.setName(tmdb.getTitle());
            title = tmdb.getTitle();
        } else {
            title = tmdb.getName();
        }
        // Html.fromHtml renders any markup or entities in the title rather than showing them
        // literally.
        binding.textName.setText(Html.fromHtml(title));
        binding.textYear.setText(extractYear(tmdb));
        // extractYear runs a second time here. The first call already stored the four-character
        // year, so this call yields the same value, and the year view hides when that value is
        // empty or null.
        binding.textYear.setVisibility(TextUtils.isEmpty(extractYear(tmdb)) ? View.GONE : View.VISIBLE);

        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(buildPosterUrl(tmdb), binding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(buildPosterUrl(tmdb), binding.imgPoster);
        }

        // Phones get a full-width, wrap-height row. Tablets keep their layout params and instead
        // set divider 3 and height percentage 45 on the adaptive frame.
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

        binding.adaptiveLayout.setMatchParent(!tablet);
        binding.adaptiveLayout.a();
        // Only the request button is clickable; taps elsewhere in the row get no listener here.
        binding.btnRequest.setOnClickListener(new TmdbClickListener(this, tmdb, position));
    }

    /**
     * Prefixes the poster path with a fixed base string from the helper unless it already starts
     * with it. The result is stored back into the item, so a second bind of the same item does not
     * add the prefix twice.
     */
    public final String buildPosterUrl(Tmdb item) {
        String base = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String url = item.getPoster() != null && item.getPoster().startsWith(base) ? item.getPoster() : base + item.getPoster();
        item.setPoster(url);
        return url;
    }

    /**
     * Cuts the year to its first four characters, or failing that takes the first four of the
     * release date, and stores the result as the item's year. A non-empty value shorter than four
     * characters makes substring throw; the exception is caught and the item's year is returned as
     * it stands, as it is when both fields are empty.
     */
    public final String extractYear(Tmdb item) {
        try {
            if (!TextUtils.isEmpty(item.getYear())) {
                String year = item.getYear().substring(0, 4);
                item.setYear(year);
                return year;
            }
            if (!TextUtils.isEmpty(item.getReleaseDate())) {
                String year = item.getReleaseDate().substring(0, 4);
                item.setYear(year);
                return year;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item.getYear();
    }
}
