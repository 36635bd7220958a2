package br.kleberf65.androidutils.ads.intertitial;

/**
 * Stand-in for the ads library's interstitial callback under its clear names (the library is not
 * served). It is the same callback as {@link d}, whose calls it hands on.
 */
public interface InterstitialAdListener extends d {
    void onAdError(String error);

    void onAdClosed();

    void onAdResult(boolean result);

    @Override
    default void a(String error) {
        onAdError(error);
    }

    @Override
    default void b() {
        onAdClosed();
    }

    @Override
    default void c(boolean result) {
        onAdResult(result);
    }
}
