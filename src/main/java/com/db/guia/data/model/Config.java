/*
 * Holds a flat set of boolean switches, text values, a long timer value, two string lists and
 * several nested objects in one mutable bean. Lombok supplies the accessors, equality and hash
 * code from the fields. The string form is written by hand, reading every field back through its
 * getter.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import br.kleberf65.androidutils.ads.entities.AdsConfig;

import com.bytedance.sdk.component.e.a.b.b.a;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals and hashCode here, but it leaves alone toString and
 * canEqual because they are declared below, so the generated equals relies on the canEqual written
 * in this class.
 */
@Data
public class Config {

    private Message msg;
    private AdsConfig ads;
    private AppMessage appMessage;
    private AppMessage playerMessage;
    private Validation validation;
    private Cloudflare cloudflare;
    private boolean blurEnabled;
    private boolean pipEnabled;
    private boolean server2Enabled;
    private boolean server2InPlayEnabled;
    private boolean refactorMp4UrlEnabled;
    private boolean requestsEnabled;
    private boolean tmdbBlocksEnabled;
    private boolean requestButtonEnabled;
    private boolean requestPlayerMessageEnabled;
    private boolean authEnabled;
    private String requestMessage;
    private long requestPlayerTimer;
    private String emailSupport;
    private String defaultErrorMessage;
    /**
     * Starts as an empty list, so a new instance reads as having no entries rather than null,
     * though the generated setter can still replace it with anything, null included.
     */
    private List<String> tmdbBlocks = new ArrayList<>();
    private boolean captureUrlsEnabled;
    /**
     * Starts empty for the same reason as tmdbBlocks.
     */
    private List<String> captureUrls = new ArrayList<>();
    private IPJson ipJson;

    /**
     * The Lombok equals calls this on the other object, so a subclass that overrides it can refuse
     * equality with plain Config instances; as written, any Config or subclass passes.
     */
    public boolean canEqual(Object o) {
        return o instanceof Config;
    }

    @Override
    public String toString() {
        // Appends every field in declaration order, each preceded by a separator from a.e, with
        // null objects or strings appearing as "null"; a new field must be added here by hand
        // because Lombok does not regenerate this method.
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getMsg())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getAds())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getAppMessage())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getPlayerMessage())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getValidation())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getCloudflare())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isBlurEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isPipEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isServer2Enabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isServer2InPlayEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isRefactorMp4UrlEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isRequestsEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isTmdbBlocksEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isRequestButtonEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isRequestPlayerMessageEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isAuthEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getRequestMessage())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getRequestPlayerTimer())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getEmailSupport())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getDefaultErrorMessage())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getTmdbBlocks())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(isCaptureUrlsEnabled())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getCaptureUrls())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getIpJson());
        // The finished builder goes to d.e together with two byte arrays, and whatever d.e returns
        // becomes the string result.
        return d.e(new byte[]{-89}, new byte[]{-114, -55}, builder);
    }

}
