package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a GMS-internal Tink class (R8 name, not served): one key of a keyset's monitoring
 * view (status, key id, parameters).
 */
public final class z9 {
    public final b4 a;
    public final int b;
    public final Object c;

    public z9(b4 status, int keyId, Object parameters) {
        this.a = status;
        this.b = keyId;
        this.c = parameters;
    }
}
