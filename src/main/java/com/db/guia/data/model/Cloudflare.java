/*
 * Lombok data holder for an enabled flag plus org, isp and as strings. Its hand-written toString
 * interleaves helper-produced labels with each getter's value, then finishes through a helper call
 * on the builder.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import lombok.Data;

@Data
public class Cloudflare {
    private boolean enabled;
    private String org;
    private String isp;
    private String as;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(isEnabled());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(getOrg());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(getIsp());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(getAs());
        return d.e(new byte[]{-6}, new byte[]{}, sb);
    }
}
