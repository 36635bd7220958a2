package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;

/**
 * Stand-in for the ad SDK's screen helper (the ad SDK is not served).
 */
public class UiUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
