package androidx.constraintlayout.core;

/**
 * App helper that R8 made from the ads library's ad-network enum (enum unboxing): the ordinal of
 * a network number (see androidx.activity.j).
 */
public final class g {

    private g() {
    }

    public static int e(int network) {
        return network - 1;
    }
}
