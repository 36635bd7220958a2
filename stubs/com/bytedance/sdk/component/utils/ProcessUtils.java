package com.bytedance.sdk.component.utils;

import android.content.Context;

/**
 * Stand-in for the ad SDK's process helper (the ad SDK is not served). Its only caller runs when
 * the SDK's caller has handed in a callback, which nothing here does.
 */
public class ProcessUtils {

    public static boolean isMainProcess(Context context) {
        return false;
    }
}
