/*
 * Holds a name, a lang value and a url. @Data generates accessors, equals and hashCode over all
 * three, and toString labels each value through a.e before d.e finishes the string.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import lombok.Data;

@Data
public class Option {
    private String name;
    private String lang;
    private String url;

    public boolean canEqual(Object o) {
        return o instanceof Option;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(getName())
                .append(a.e(new byte[]{}, new byte[]{})).append(getLang())
                .append(a.e(new byte[]{}, new byte[]{})).append(getUrl());
        return d.e(new byte[]{40}, new byte[]{}, builder);
    }
}
