/*
 * Holds a title, message body, action, action title and enabled flag. Implementing Serializable
 * lets instances go through Java serialization, which needs every non-transient field type to be
 * serializable, as String and boolean are.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import java.io.Serializable;

import lombok.Data;

@Data
public class Message implements Serializable {

    private String title;
    private String message;
    private String action;
    private String actionTitle;
    private boolean enabled;

    /**
     * Lombok's generated equals calls canEqual on the other object, so equality holds only when
     * that object is also a Message.
     */
    public boolean canEqual(Object o) {
        return o instanceof Message;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(getTitle())
                .append(a.e(new byte[]{}, new byte[]{})).append(getMessage())
                .append(a.e(new byte[]{}, new byte[]{})).append(getAction())
                .append(a.e(new byte[]{}, new byte[]{})).append(getActionTitle())
                .append(a.e(new byte[]{}, new byte[]{})).append(isEnabled());
        return d.e(new byte[]{119}, new byte[]{}, builder);
    }
}
