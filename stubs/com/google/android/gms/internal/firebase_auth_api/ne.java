package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a GMS-internal class (R8 name, not served); only created, never called.
 */
public final class ne {
}
