package androidx.constraintlayout.core;

/**
 * Stand-in for a Tink keyset holder (from the GMS-internal copy of Tink, not served) that R8
 * merged under this name: the key lists by prefix, the primary key and the annotations.
 */
public class c {
    public Object a;
    public Object b;
    public Object d;
}
