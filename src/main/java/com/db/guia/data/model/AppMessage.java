/*
 * Serializable data holder for a message the app can show, with optional action link and title, a
 * new version string and three flags. Lombok's @Data generates accessors, equals and hashCode,
 * while toString is written by hand.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppMessage implements Serializable {
    private String title;
    private String message;
    private String actionUrl;
    private String actionTitle;
    /**
     * The three boolean flags default to false when never set.
     */
    private boolean cancelable;
    private boolean update;
    private String newVersion;
    private boolean force;

    @Override
    public String toString() {
        // Alternates helper-produced labels with each field read through its getter, the four
        // strings before the version, then the three booleans. The builder goes to a final helper
        // call whose result is returned.
        StringBuilder sb = new StringBuilder();
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(getTitle());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(getMessage());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(getActionUrl());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(getActionTitle());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(getNewVersion());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(isCancelable());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(isUpdate());
        sb.append(a.e(new byte[]{}, new byte[]{}));
        sb.append(isForce());
        return d.e(new byte[]{-60}, new byte[]{}, sb);
    }
}
