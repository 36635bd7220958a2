package androidx.appcompat;

/**
 * Stand-in for the ad SDK's request-encryption helper that R8 merged under this name (the ad SDK
 * is not served). It encrypts nothing: it gives the text back as it is.
 */
public class b {

    public static String h(String text) {
        return text;
    }
}
