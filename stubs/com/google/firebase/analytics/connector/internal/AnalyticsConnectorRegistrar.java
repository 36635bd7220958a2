package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.b;

/**
 * Stand-in for Firebase Analytics' component registrar (not served). Analytics is not rebuilt:
 * its factory makes no connector.
 */
public class AnalyticsConnectorRegistrar {

    public static Object _lambda$getComponents$0(b container) {
        return null;
    }
}
