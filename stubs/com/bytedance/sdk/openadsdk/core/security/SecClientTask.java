package com.bytedance.sdk.openadsdk.core.security;

/**
 * Stand-in for the ad SDK's security task (the ad SDK is not served): hands a value to the
 * security client off the main thread.
 */
public class SecClientTask implements Runnable {

    private final SecClientImpl client;
    private final String action;
    private final String value;

    public SecClientTask(SecClientImpl client, String action, String value) {
        this.client = client;
        this.action = action;
        this.value = value;
    }

    @Override
    public void run() {
        SecClientImpl.Manager manager = client.manager;
        if ("updateDid".equals(action) && manager != null) {
            manager.setDeviceID(value);
        }
    }
}
