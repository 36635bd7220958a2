package com.bytedance.sdk.component.utils;

import android.content.Context;

/**
 * Stand-in for the ad SDK's signature helper (the ad SDK is not served). Its only caller runs
 * behind the SDK's security switch, which SdkCore keeps off.
 */
public class SignatureUtils {

    public static String getSha1(Context context) {
        return null;
    }
}
