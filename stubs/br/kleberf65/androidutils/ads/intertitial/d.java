package br.kleberf65.androidutils.ads.intertitial;

/**
 * Stand-in for the ads library's interstitial callback (the library is not served):
 * {@code a} an error, {@code b} the ad closed (or none shown), {@code c} the result.
 */
public interface d {
    void a(String error);

    void b();

    void c(boolean result);
}
