package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

/**
 * Stand-in for a GMS-internal Tink class (R8 name, not served): the monitoring view of a keyset.
 */
public final class aa {
    public final x9 a;
    public final List<z9> b;
    public final Integer c;

    public aa(x9 annotations, List<z9> entries, Integer primaryKeyId) {
        this.a = annotations;
        this.b = entries;
        this.c = primaryKeyId;
    }
}
