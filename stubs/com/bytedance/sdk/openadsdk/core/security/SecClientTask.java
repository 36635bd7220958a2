package com.bytedance.sdk.openadsdk.core.security;

/**
 * Stand-in for the ad SDK's security task (the ad SDK is not served). The security module is not
 * rebuilt and its caller runs behind the switch that SdkCore keeps off: it does nothing.
 */
public class SecClientTask implements Runnable {

    public SecClientTask(SecClientImpl client, String action, String value) {
    }

    @Override
    public void run() {
    }
}
