/*
 * Holds one episode record: its series name, backdrop, trailer reference, checked flag, date text
 * and a numeric last date. Lombok's @Data generates the accessors, equals and hashCode, and
 * toString reads every field back through those getters.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import lombok.Data;

@Data
public class Episode {
    /**
     * A boxed Long, so it stays null until a value is assigned, unlike the primitive lastDate,
     * which starts at zero.
     */
    private Long dbId;
    private String id;
    private String name;
    private String serieName;
    private String serieBackdrop;
    private String trailerId;
    private boolean checked;
    private String date;
    private String serieId;
    private long lastDate;

    public boolean canEqual(Object o) {
        return o instanceof Episode;
    }

    @Override
    public String toString() {
        // Each field's label comes from a.e, and the finished builder goes to d.e with two byte
        // arrays to form the returned text, so the order of appends here fixes the output order.
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(getDbId())
                .append(a.e(new byte[]{}, new byte[]{})).append(getId())
                .append(a.e(new byte[]{}, new byte[]{})).append(getName())
                .append(a.e(new byte[]{}, new byte[]{})).append(getSerieName())
                .append(a.e(new byte[]{}, new byte[]{})).append(getSerieBackdrop())
                .append(a.e(new byte[]{}, new byte[]{})).append(getTrailerId())
                .append(a.e(new byte[]{}, new byte[]{})).append(getDate())
                .append(a.e(new byte[]{}, new byte[]{})).append(isChecked())
                .append(a.e(new byte[]{}, new byte[]{})).append(getSerieId())
                .append(a.e(new byte[]{}, new byte[]{})).append(getLastDate());
        return d.e(new byte[]{-55}, new byte[]{-32, 32}, builder);
    }
}
