package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a GMS-internal measurement flag holder (R8 name, not served). Measurement is not
 * on the class path, so no flag is set.
 */
public final class ha {
    public static final ha d = new ha();

    public ha zza() {
        return this;
    }

    public boolean F() {
        return false;
    }
}
