package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a GMS-internal Tink enum (R8 name, not served): a key's status.
 */
public enum b4 {
    b, c, d
}
