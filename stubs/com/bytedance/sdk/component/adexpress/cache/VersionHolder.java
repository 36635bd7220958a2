package com.bytedance.sdk.component.adexpress.cache;

import com.bytedance.sdk.component.adexpress.template.model.VersionInfo;

/**
 * Stand-in for the ad SDK's holder of the template package version in use (the ad SDK is not
 * served).
 */
public class VersionHolder {
    public static volatile VersionInfo info;
}
