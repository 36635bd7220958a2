/*
 * An ad callback that opens the details screen. Its b() puts the Video into a Bundle and starts
 * DetailsActivity through the fragment, while a and c ignore their arguments.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;

import com.db.guia.data.model.Video;
import com.db.guia.ui.activity.DetailsActivity;

public class OpenDetailsAdCallback implements br.kleberf65.androidutils.ads.intertitial.d {

    public final HomeAccountFragment fragment;
    public final Video video;

    public OpenDetailsAdCallback(HomeAccountFragment fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public void b() {
        Bundle args = new Bundle();
        // putParcelable only accepts Parcelable values, so Video has to implement Parcelable to be
        // carried to DetailsActivity.
        args.putParcelable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), video);
        fragment.startActivityWithExtras(args, DetailsActivity.class);
    }

    @Override
    public void a(String s) {
    }

    @Override
    public void c(boolean b) {

    }
}
