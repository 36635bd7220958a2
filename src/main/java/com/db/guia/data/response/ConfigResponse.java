/*
 * Wraps a single Config with a success flag that defaults to true. Lombok supplies the accessors,
 * and equals and hashCode over both fields.
 */
package com.db.guia.data.response;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.data.model.Config;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
public class ConfigResponse {
    @Getter
    @Setter
    private boolean success = true;
    @Getter
    @Setter
    private Config config;

    public ConfigResponse() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(isSuccess())
                .append(a.e(new byte[]{}, new byte[]{})).append(getConfig());
        return d.e(new byte[]{-66}, new byte[]{-105, -61}, builder);
    }

    /**
     * Leaves config null, which suits a failure result built with false.
     */
    public ConfigResponse(boolean success) {
        this.success = success;
    }
}
