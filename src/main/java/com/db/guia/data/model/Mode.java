/*
 * Holds a title, an int icon and a package name. @AllArgsConstructor adds a constructor that takes
 * them in declaration order, so reordering the fields changes the argument order for every caller.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Mode {
    private String title;
    private int icon;
    private String packageName;

    public boolean canEqual(Object o) {
        return o instanceof Mode;
    }

    /**
     * Emits the fields in the same order as the constructor's parameters.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(getTitle())
                .append(a.e(new byte[]{}, new byte[]{})).append(getIcon())
                .append(a.e(new byte[]{}, new byte[]{})).append(getPackageName());
        return d.e(new byte[]{-75}, new byte[]{-100, 100}, builder);
    }
}
