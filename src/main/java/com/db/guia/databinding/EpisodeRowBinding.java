/*
 * Binds the row layout R.layout.row_latestepisodes to typed fields. inflate builds the view tree,
 * looks up five required child views by ID and passes them with the root to the constructor. The
 * fields are final and assigned once, so a binding always reflects the views found at inflation
 * time. A missing view stops construction with an exception instead of leaving a null field.
 */
package com.db.guia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.AdaptiveFrameLayout;
import com.db.guia.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EpisodeRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AdaptiveFrameLayout adaptiveLayout;
    public final ImageButton buttonDelete;
    public final RoundedImageView imgPoster;
    public final TextView textSubtitle;
    public final TextView textTitle;

    public EpisodeRowBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout, ImageButton buttonDelete, RoundedImageView imgPoster, TextView textSubtitle, TextView textTitle) {
        this.rootView = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.buttonDelete = buttonDelete;
        this.imgPoster = imgPoster;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with parent only for layout parameters and attachToRoot false, then
     * added by hand when attachToParent is true. parent may be null only when attachToParent is
     * false, since addView is called on it directly.
     */
    public static EpisodeRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_latestepisodes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each lookup sets id before searching, so on the first failure break leaves the block
        // with id naming the missing view. For example, if button_delete is absent, the block
        // exits after the second lookup and the message names that ID.
        missingId: {
            id = R.id.adaptive_layout;
            AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(root, id);
            if (adaptiveLayout == null) {
                break missingId;
            }
            id = R.id.button_delete;
            ImageButton buttonDelete = ViewBindings.findChildViewById(root, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.img_poster;
            RoundedImageView imgPoster = ViewBindings.findChildViewById(root, id);
            if (imgPoster == null) {
                break missingId;
            }
            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(root, id);
            if (textSubtitle == null) {
                break missingId;
            }
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(root, id);
            if (textTitle == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new EpisodeRowBinding((LinearLayout) root, adaptiveLayout, buttonDelete, imgPoster, textSubtitle, textTitle);
        }
        // Reached only through break. getResourceName turns the numeric ID into a readable
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
