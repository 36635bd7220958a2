package com.db.guia.ui.tools.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.R;
import com.squareup.picasso.s;
import com.squareup.picasso.v;
import com.squareup.picasso.w;

import java.util.ArrayList;
import java.util.Objects;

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
            w requestCreator = s.d().e(formatUrlImage(str));
            requestCreator.c = R.drawable.bg_place_holder;
            requestCreator.b(imageView, null);
            return;
        }
        imageView.setImageResource(R.drawable.bg_place_holder);
    }
    
    public static void loadImageUrlWithBlur(String str, ImageView imageView) {
        if (!TextUtils.isEmpty(str)) {
            w requestCreator = s.d().e(formatUrlImage(str));
            jp.wasabeef.picasso.transformations.a blurTransformation = new jp.wasabeef.picasso.transformations.a(imageView.getContext(), 25, 1);
            // Append the blur to the request's transformation list
            v.b requestData = requestCreator.b;
            Objects.requireNonNull(requestData);
            if (blurTransformation.b() == null) {
                throw new IllegalArgumentException("Transformation key must not be null.");
            } else if (requestData.e == null) {
                requestData.e = new ArrayList(2);
                requestData.e.add(blurTransformation);
                requestCreator.c = R.drawable.bg_place_holder;
                requestCreator.b(imageView, null);
            } else {
                requestData.e.add(blurTransformation);
                requestCreator.c = R.drawable.bg_place_holder;
                requestCreator.b(imageView, null);
            }
        } else {
            imageView.setImageResource(R.drawable.bg_place_holder);
        }
    }
}
