package com.bytedance.sdk.component.thread;

/**
 * Stand-in for the ad SDK's named task (the ad SDK is not served): a Runnable with a name.
 */
public abstract class NamedRunnable implements Runnable {

    private final String name;

    public NamedRunnable(String name) {
        this.name = name;
    }
}
