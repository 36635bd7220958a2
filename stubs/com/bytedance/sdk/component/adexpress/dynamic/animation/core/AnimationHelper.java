package com.bytedance.sdk.component.adexpress.dynamic.animation.core;

/**
 * Stand-in for the ad SDK's dynamic-ad animation helper (the ad SDK is not served); only
 * created, never called.
 */
public class AnimationHelper {
}
