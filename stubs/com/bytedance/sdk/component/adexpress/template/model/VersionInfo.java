package com.bytedance.sdk.component.adexpress.template.model;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's template package version (the ad SDK is not served), read from the
 * saved package info JSON.
 */
public class VersionInfo {

    public String version;

    /** Null for a null object or one without a version. */
    public static VersionInfo fromJson(JSONObject json) {
        if (json == null || json.optString("version").isEmpty()) {
            return null;
        }
        VersionInfo info = new VersionInfo();
        info.version = json.optString("version");
        return info;
    }
}
