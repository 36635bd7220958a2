package com.db.guia;

/**
 * Interface created only for dependency injection in {@link MainActivity}
 */
public interface ActivityHost {
    void injectMainActivity(MainActivity activity);
}
