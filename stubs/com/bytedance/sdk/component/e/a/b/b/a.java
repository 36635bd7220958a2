package com.bytedance.sdk.component.e.a.b.b;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the obfuscator's string runtime that the app calls for each hidden string.
 * It decodes nothing: it gives back the bytes it is handed as they are (every call site hands
 * empty arrays, so every hidden string is the empty string). See README, "Hidden strings".
 */
public final class a {

    private a() {
    }

    public static String e(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
