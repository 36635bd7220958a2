package androidx.constraintlayout.core;

/**
 * App helper that R8 made from the ads library's ad-network enum (enum unboxing): the ordinal of
 * a network number (see androidx.activity.AdNetworkNames).
 */
public final class AdNetworkOrdinals {

    private AdNetworkOrdinals() {
    }

    public static int ordinalOf(int network) {
        return network - 1;
    }
}
