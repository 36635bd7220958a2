package com.bytedance.sdk.component.adexpress.template.model;

/**
 * Stand-in for the ad SDK's template record (the ad SDK is not served): one row of the
 * template table.
 */
public class TemplateRecord {
    public String rit;
    public String id;
    public String md5;
    public String url;
    public String data;
    public String version;
    public long updateTime;
}
