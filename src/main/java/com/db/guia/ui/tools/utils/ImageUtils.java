/*
 * Loads remote images into ImageView widgets with Picasso, optionally blurred, after passing each
 * URL through formatUrlImage. Both loaders follow one rule: a null or empty URL skips Picasso
 * entirely and shows the placeholder drawable directly.
 */
package com.db.guia.ui.tools.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Objects;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class ImageUtils {

    /**
     * A prefix is prepended only when the URL lacks the first tested prefix and starts with one of
     * the two others; any other URL is returned unchanged. A null url throws NullPointerException
     * at the first startsWith, so callers must check it first, as both loaders here do.
     */
    public static String formatUrlImage(String url) {
        if (!url.startsWith(a.e(new byte[]{}, new byte[]{}))) {
            if (url.startsWith(a.e(new byte[]{}, new byte[]{}))) {
                url = a.e(new byte[]{}, new byte[]{}).concat(url);
            } else if (url.startsWith(a.e(new byte[]{}, new byte[]{}))) {
                url = a.e(new byte[]{}, new byte[]{}).concat(url);
            }
        }
        return url;
    }
    
    public static void loadImageUrl(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = Picasso.get().load(formatUrlImage(url));
            requestCreator.placeholder(R.drawable.bg_place_holder);
            requestCreator.into(imageView, null);
            return;
        }
        imageView.setImageResource(R.drawable.bg_place_holder);
    }
    
    public static void loadImageUrlWithBlur(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = Picasso.get().load(formatUrlImage(url));
            // Radius 25 with sampling 1 blurs the image at full resolution, without shrinking it
            // first.
            BlurTransformation blurTransformation = new BlurTransformation(imageView.getContext(), 25, 1);
            // Append the blur to the request's transformation list
            if (blurTransformation.key() == null) {
                throw new IllegalArgumentException("Transformation key must not be null.");
            } else {
                requestCreator.transform(blurTransformation);
                requestCreator.placeholder(R.drawable.bg_place_holder);
                requestCreator.into(imageView, null);
            }
        } else {
            imageView.setImageResource(R.drawable.bg_place_holder);
        }
    }
}
