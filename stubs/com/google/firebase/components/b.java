package com.google.firebase.components;

/**
 * Stand-in for Firebase's component container (R8 name, not served); nothing of it is called.
 */
public interface b {
}
