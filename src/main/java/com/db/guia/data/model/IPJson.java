/*
 * Holds the fields of an IP lookup result: a success flag, country code, org, ip, isp and as.
 * @Data supplies the accessors and equality, and toString lists all six fields in declaration
 * order.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import lombok.Data;

@Data
public class IPJson {
    private boolean success;
    /**
     * These four string fields start as empty strings, so their getters return non-null until they
     * are set otherwise; as has no initializer and defaults to null.
     */
    private String countryCode = "";
    private String org = "";
    private String ip = "";
    private String isp = "";
    private String as;

    public boolean canEqual(Object o) {
        return o instanceof IPJson;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(isSuccess())
                .append(a.e(new byte[]{}, new byte[]{})).append(getCountryCode())
                .append(a.e(new byte[]{}, new byte[]{})).append(getOrg())
                .append(a.e(new byte[]{}, new byte[]{})).append(getIp())
                .append(a.e(new byte[]{}, new byte[]{})).append(getIsp())
                .append(a.e(new byte[]{}, new byte[]{})).append(getAs());
        return d.e(new byte[]{95}, new byte[]{}, builder);
    }
}
