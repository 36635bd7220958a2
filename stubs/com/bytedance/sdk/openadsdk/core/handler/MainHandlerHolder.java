package com.bytedance.sdk.openadsdk.core.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's holder of the main-thread handler (the ad SDK is not served).
 */
public class MainHandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
