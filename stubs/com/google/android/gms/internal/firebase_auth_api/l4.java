package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a GMS-internal Tink class (R8 name, not served): one entry of a keyset (key id,
 * key, status).
 */
public class l4 {
    public int d;
    public Key e;
    public int f;

    public static class Key {
        public Object parameters;

        public Object b() {
            return parameters;
        }
    }
}
