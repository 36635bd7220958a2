package android.support.v4.media;

/**
 * Stand-in for the obfuscator's helper that ends a hidden {@code toString()}.
 * It decodes nothing: it gives back the builder's own text. See README, "Hidden strings".
 */
public final class d {

    private d() {
    }

    public static String e(byte[] data, byte[] key, StringBuilder builder) {
        return builder.toString();
    }
}
