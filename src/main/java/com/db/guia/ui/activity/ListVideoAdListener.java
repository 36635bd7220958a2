/*
 * In b, puts the Video into a Bundle as a Parcelable and opens DetailsActivity with
 * startActivityWithExtras. Unlike the details-to-details listener, it does not use
 * startActivityAndFinish; a and c do nothing.
 */
package com.db.guia.ui.activity;

import android.os.Bundle;

import com.db.guia.data.model.Video;

public class ListVideoAdListener implements br.kleberf65.androidutils.ads.intertitial.d {

    public final ListActivity activity;
    public final Video video;

    public ListVideoAdListener(ListActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void b() {
        final Bundle b = new Bundle();
        b.putParcelable(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), video);
        activity.startActivityWithExtras(b, DetailsActivity.class);
    }

    @Override
    public void a(String error) {
    }

    @Override
    public void c(boolean hasCrash) {
    }
}
