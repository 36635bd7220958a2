package com.bytedance.sdk.component.adexpress.template.config;

/**
 * Stand-in for the ad SDK's express-ad configuration (the ad SDK is not served): the settings
 * that the SDK's caller hands in. Nothing is set until a caller sets it.
 */
public class AdExpressConfig {

    private static final AdExpressConfig INSTANCE = new AdExpressConfig();

    /** The local template database. */
    public volatile TemplateDatabase database;

    /** Told when the template package is ready. */
    public volatile Object callback;

    /** The dynamic-layout adapter; dynamic ads are off while it is null. */
    public volatile Object adapter;

    public static AdExpressConfig getInstance() {
        return INSTANCE;
    }
}
