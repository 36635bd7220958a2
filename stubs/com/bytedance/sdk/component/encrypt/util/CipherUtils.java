package com.bytedance.sdk.component.encrypt.util;

/**
 * Stand-in for the ad SDK's secret store (the ad SDK is not served). It decrypts nothing: it
 * gives the text back as it is.
 */
public class CipherUtils {

    public static String decryptSecret(String secret) {
        return secret;
    }
}
