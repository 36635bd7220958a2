package com.bytedance.sdk.openadsdk.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for the ad SDK's image loader (the ad SDK is not served): hands on to Picasso.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private Picasso picasso;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Loads the image at url into the view; an empty url loads nothing. */
    public synchronized void loadImage(String url, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (picasso == null) {
            picasso = new Picasso.Builder(view.getContext().getApplicationContext()).build();
        }
        picasso.load(url).into(view);
    }
}
