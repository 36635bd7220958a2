package com.bytedance.sdk.openadsdk.multipro.provider;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.template.config.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.template.config.TemplateDatabase;
import com.bytedance.sdk.component.provider.api.ProviderClient;

/**
 * Stand-in for the ad SDK's multi-process provider helper (the ad SDK is not served). There is no
 * provider process: the client writes into the SDK's template database.
 */
public class ProviderHelper {

    /** Null without a context or before a database is set. */
    public static ProviderClient getClient(Context context) {
        TemplateDatabase database = AdExpressConfig.getInstance().database;
        return context == null || database == null ? null : new ProviderClient(database);
    }

    public static String getUriPrefix() {
        return "content://ad_sdk_provider/";
    }
}
