package androidx.constraintlayout.core;

/**
 * App helper for the ads library's ad networks: the ordinal of a network number
 * (see androidx.activity.AdNetworkNames).
 */
public final class AdNetworkOrdinals {

    private AdNetworkOrdinals() {
    }

    public static int ordinalOf(int network) {
        return network - 1;
    }
}
