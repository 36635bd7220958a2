package br.kleberf65.androidutils.ads;

import android.app.Activity;

import br.kleberf65.androidutils.ads.entities.b;
import br.kleberf65.androidutils.ads.intertitial.d;

/**
 * Stand-in for the ads library's interstitial manager (the library is not served). It shows no ad:
 * showing one reports it closed at once, so the step that waits for it goes on.
 */
public class a {
    public static a g;

    public final Activity activity;
    public final b config;

    public a(Activity activity, b config) {
        this.activity = activity;
        this.config = config;
    }

    public void a(d listener) {
        listener.b();
    }

    public void showAd(d listener) {
        a(listener);
    }

    public void b() {
    }
}
