package com.google.android.gms.measurement.internal;

/**
 * Stand-in for a GMS-internal measurement interface (R8 name, not served); nothing of it is called.
 */
public interface i1 {
}
