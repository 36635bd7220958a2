package br.kleberf65.androidutils.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads library's banner view (the library is not served): an empty frame that
 * loads no banner, so its listener is never told of one.
 */
public class AdsBannerView extends FrameLayout {

    public interface b {
        void onAdsLoaded();

        void a(String error);
    }

    public b listener;

    public AdsBannerView(Context context) {
        super(context);
    }

    public AdsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdsBannerListener(b listener) {
        this.listener = listener;
    }

    public void a(Activity activity, br.kleberf65.androidutils.ads.entities.b config) {
    }

    public void b() {
    }

    public void c() {
    }
}
