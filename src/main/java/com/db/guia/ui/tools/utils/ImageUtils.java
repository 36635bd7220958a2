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

    public static String formatUrlImage(String str) {
        if (!str.startsWith(a.e(new byte[]{}, new byte[]{}))) {
            if (str.startsWith(a.e(new byte[]{}, new byte[]{}))) {
                str = a.e(new byte[]{}, new byte[]{}).concat(str);
            } else if (str.startsWith(a.e(new byte[]{}, new byte[]{}))) {
                str = a.e(new byte[]{}, new byte[]{}).concat(str);
            }
        }
        return str;
    }
    
    public static void loadImageUrl(String str, ImageView imageView) {
        if (!TextUtils.isEmpty(str)) {
            RequestCreator requestCreator = Picasso.get().load(formatUrlImage(str));
            requestCreator.placeholder(R.drawable.bg_place_holder);
            requestCreator.into(imageView, null);
            return;
        }
        imageView.setImageResource(R.drawable.bg_place_holder);
    }
    
    public static void loadImageUrlWithBlur(String str, ImageView imageView) {
        if (!TextUtils.isEmpty(str)) {
            RequestCreator requestCreator = Picasso.get().load(formatUrlImage(str));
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
