package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a GMS-internal interface (R8 name, not served); nothing of it is called.
 */
public interface q8 {
}
