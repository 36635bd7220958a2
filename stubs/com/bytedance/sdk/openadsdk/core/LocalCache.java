package com.bytedance.sdk.openadsdk.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad SDK's small key-value cache (the ad SDK is not served): values kept in
 * memory with the time they were put.
 */
public class LocalCache {

    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private static final Map<String, Long> TIMES = new ConcurrentHashMap<>();

    /** The value, or null when there is none or it is older than maxAgeMs. */
    public static String get(String key, long maxAgeMs) {
        Long time = TIMES.get(key);
        if (time == null || System.currentTimeMillis() - time > maxAgeMs) {
            return null;
        }
        return VALUES.get(key);
    }

    public static void put(String key, String value) {
        if (value == null) {
            VALUES.remove(key);
            TIMES.remove(key);
            return;
        }
        VALUES.put(key, value);
        TIMES.put(key, System.currentTimeMillis());
    }
}
