package com.bytedance.sdk.openadsdk.core;

import java.util.Map;

/**
 * Stand-in for the ad SDK's bridge to its security module (the ad SDK is not served). That module
 * is not rebuilt: there is no client, no device id and no signed header.
 */
public class SecSdkHelper {

    public static volatile Object secClient;

    public volatile String sha1;

    public String getSecDid() {
        return null;
    }

    public Map<String, String> getSecHeaders(byte[] body) {
        return null;
    }

    public boolean isValidSha1(String sha1) {
        return false;
    }

    public static class Holder {
        public static final SecSdkHelper INSTANCE = new SecSdkHelper();
    }
}
