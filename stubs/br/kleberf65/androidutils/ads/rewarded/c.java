package br.kleberf65.androidutils.ads.rewarded;

import android.app.Activity;

/**
 * Stand-in for the ads library's other rewarded-ad network (the library is not served); it works
 * as {@link b} does.
 */
public class c extends b {
    public static c g;

    public c(Activity activity, br.kleberf65.androidutils.ads.entities.b config) {
        super(activity, config);
    }
}
