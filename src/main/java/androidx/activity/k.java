package androidx.activity;

/**
 * App helper that R8 outlined under this name: joins a text and a number.
 */
public final class k {

    private k() {
    }

    public static String f(String text, int number) {
        return text + number;
    }
}
