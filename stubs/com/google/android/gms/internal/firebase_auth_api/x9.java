package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a GMS-internal Tink class (R8 name, not served): a keyset's annotations; b is the
 * empty one.
 */
public final class x9 {
    public static final x9 b = new x9();
}
