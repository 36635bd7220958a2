package com.bytedance.sdk.openadsdk.core.handler;

import android.os.Handler;

/**
 * Stand-in for the ad SDK's holder of the main-thread handler (the ad SDK is not served). Its only
 * reader runs when the SDK's caller has handed in a callback, which nothing here does.
 */
public class MainHandlerHolder {
    public static Handler handler;
}
