/*
 * Holds an id, name and slug triple. @Data generates the accessors, equals and hashCode, while the
 * hand-written toString labels each field through a.e and finishes the text with d.e.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import lombok.Data;

@Data
public class Generic {
    private String id;
    private String name;
    private String slug;

    public boolean canEqual(Object o) {
        return o instanceof Generic;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(getId())
                .append(a.e(new byte[]{}, new byte[]{})).append(getName())
                .append(a.e(new byte[]{}, new byte[]{})).append(getSlug());
        return d.e(new byte[]{97}, new byte[]{72, 76}, builder);
    }
}
