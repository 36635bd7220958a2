package androidx.appcompat.widget;

import android.os.Bundle;

/**
 * App helper: puts a hidden string into a bundle under the
 * given key. The hidden string goes through the app's string runtime like every other.
 */
public final class BundleStrings {

    private BundleStrings() {
    }

    public static void putString(byte[] data, byte[] key, Bundle bundle, String bundleKey) {
        bundle.putString(bundleKey, com.bytedance.sdk.component.e.a.b.b.a.e(data, key));
    }
}
