package androidx.activity;

/**
 * App helper for the ads library's ad networks: valueOf by name, giving the network's number
 * (ordinal + 1; 0 stands for none). The ads library knows its networks only by number, so the
 * name read from the config is that number.
 */
public final class AdNetworkNames {

    private AdNetworkNames() {
    }

    public static int numberOf(String name) {
        try {
            return Math.max(0, Integer.parseInt(name.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
