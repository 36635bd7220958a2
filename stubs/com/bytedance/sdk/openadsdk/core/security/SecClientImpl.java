package com.bytedance.sdk.openadsdk.core.security;

/**
 * Stand-in for the ad SDK's security client (the ad SDK is not served). The security module is
 * not rebuilt: the client is off and has no manager.
 */
public class SecClientImpl {

    public volatile Manager manager;

    public boolean isEnabled() {
        return false;
    }

    public void ensureInit() {
    }

    public String getAppSha1() {
        return null;
    }

    public interface Manager {
        void setDeviceID(String deviceId);
    }
}
