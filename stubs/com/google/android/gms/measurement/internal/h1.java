package com.google.android.gms.measurement.internal;

/**
 * Stand-in for a GMS-internal measurement interface (R8 name, not served): supplies a value.
 */
public interface h1 {
    Object zza();
}
