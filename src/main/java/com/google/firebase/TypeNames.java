package com.google.firebase;

import java.util.Locale;

/**
 * App helper: normalises a video or list type name
 * (trimmed, lower case) so that types read from the server and the app's own compare alike.
 */
public final class TypeNames {

    private TypeNames() {
    }

    public static String normalize(String type) {
        return type == null ? "" : type.trim().toLowerCase(Locale.ROOT);
    }
}
