package com.google.android.gms.measurement.internal;

/**
 * Stand-in for a GMS-internal measurement class (R8 name, not served): holds one instance.
 */
public final class j1 implements i1 {
    public static final j1 b = new j1();
}
