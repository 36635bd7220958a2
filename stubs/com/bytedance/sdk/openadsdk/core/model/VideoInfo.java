package com.bytedance.sdk.openadsdk.core.model;

/**
 * Stand-in for the ad SDK's video model (the ad SDK is not served).
 */
public class VideoInfo {
    public String coverUrl;
}
