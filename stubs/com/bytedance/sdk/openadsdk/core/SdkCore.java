package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/**
 * Stand-in for the ad SDK's core (the ad SDK is not served): its context, its network calls and
 * its settings. The SDK's security module is not rebuilt, so its settings keep it off.
 */
public class SdkCore {

    private static final NetApiImpl NET_API = new NetApiImpl();

    private static final Settings SETTINGS = new Settings();

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static NetApiImpl getNetApi() {
        return NET_API;
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static class Settings {
        public boolean isSecSdkEnabled() {
            return false;
        }
    }
}
