package com.google.firebase.components;

/**
 * Stand-in for Firebase's component factory (R8 name, not served): makes a component from the
 * container.
 */
public interface d {
    Object a(b container);
}
