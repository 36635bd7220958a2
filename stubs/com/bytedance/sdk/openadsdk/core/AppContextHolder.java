package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/**
 * Stand-in for the ad SDK's holder of the application context (the ad SDK is not served). The
 * one who starts the SDK sets it; it is null until then.
 */
public class AppContextHolder {

    public static volatile Context context;

    public static Context getContext() {
        return context;
    }
}
