/*
 * Contract through which MainApplication receives its dependency injection.
 */
package com.db.guia;

public interface AppInitializer {
    void initialize(MainApplication application);
}
