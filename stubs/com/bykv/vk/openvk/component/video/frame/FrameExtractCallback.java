package com.bykv.vk.openvk.component.video.frame;

/**
 * Stand-in for the ad SDK's frame-extraction callback type (the ad SDK is not served).
 */
public interface FrameExtractCallback {
}
