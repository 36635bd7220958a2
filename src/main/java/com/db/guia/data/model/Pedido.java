/*
 * Holds one record's fields (id, name, poster, tmdb reference, type, year and an int count) as a
 * Lombok @Data bean, so getters, setters, equals and hashCode are generated while the hand-written
 * toString takes the place of Lombok's.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import java.io.Serializable;

import lombok.Data;

@Data
public class Pedido implements Serializable {

    private String id;

    private String name;

    private String poster;

    private String tmdb;

    private String type;

    private String year;

    private int count;

    @Override
    public String toString() {
        // Appends every field in declaration order, each preceded by a string from a.e, then hands
        // the builder to d.e and returns its result; a new field must be appended here to show up.
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getId())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getName())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getPoster())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getTmdb())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getType())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getYear())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getCount());
        return d.e(new byte[]{-128}, new byte[]{-87, -86}, builder);
    }
}
