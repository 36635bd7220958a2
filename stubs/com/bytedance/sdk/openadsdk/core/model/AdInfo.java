package com.bytedance.sdk.openadsdk.core.model;

import java.util.Map;

/**
 * Stand-in for the ad SDK's ad model (the ad SDK is not served): the ad's bidding data and video.
 */
public class AdInfo {
    public Map<String, Object> biddingInfo;
    public VideoInfo videoInfo;
}
