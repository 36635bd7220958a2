package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.widget.ImageView;

import com.bykv.vk.openvk.component.video.frame.FrameExtractCallback;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/**
 * Stand-in for the ad SDK's native video controller (the ad SDK is not served): the ad it plays
 * and the view that shows its cover.
 */
public class NativeVideoController {

    public ImageView coverImageView;
    public AdInfo adInfo;

    /** Takes the frame extracted for the cover. */
    public static class CoverFrameCallback implements FrameExtractCallback {

        public final NativeVideoController controller;

        public CoverFrameCallback(NativeVideoController controller) {
            this.controller = controller;
        }
    }
}
