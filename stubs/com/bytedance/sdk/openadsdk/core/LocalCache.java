package com.bytedance.sdk.openadsdk.core;

/**
 * Stand-in for the ad SDK's small key-value cache (the ad SDK is not served). Its only caller runs
 * behind the SDK's security switch, which SdkCore keeps off: it keeps nothing.
 */
public class LocalCache {

    public static String get(String key, long maxAgeMs) {
        return null;
    }

    public static void put(String key, String value) {
    }
}
