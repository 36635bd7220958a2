package androidx.activity;

/**
 * App helper: joins a text and a number.
 */
public final class TextJoin {

    private TextJoin() {
    }

    public static String join(String text, int number) {
        return text + number;
    }
}
