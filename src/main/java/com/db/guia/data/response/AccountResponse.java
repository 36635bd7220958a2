/*
 * Holds an account payload: a success flag, a point count and three video lists (favorites, own
 * list, viewed). Lombok generates the accessors, and equals and hashCode over every field. The
 * defaults mean a no-arg instance reports success, zero points and empty, non-null lists. Callers
 * can therefore iterate without null checks unless a setter stores null.
 */
package com.db.guia.data.response;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
public class AccountResponse {
    @Getter
    @Setter
    private boolean success = true;
    @Getter
    @Setter
    private int myPoints = 0;
    @Getter
    @Setter
    private List<Video> favorites = new ArrayList<>();
    @Getter
    @Setter
    private List<Video> myList = new ArrayList<>();
    @Getter
    @Setter
    private List<Video> viewed = new ArrayList<>();

    public AccountResponse() {
    }

    @Override
    public String toString() {
        // Alternates a label with each field's current value, read through the getters, in
        // declaration order.
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(isSuccess())
                .append(a.e(new byte[]{}, new byte[]{})).append(getMyPoints())
                .append(a.e(new byte[]{}, new byte[]{})).append(getFavorites())
                .append(a.e(new byte[]{}, new byte[]{})).append(getMyList())
                .append(a.e(new byte[]{}, new byte[]{})).append(getViewed());
        return d.e(new byte[]{97}, new byte[]{}, builder);
    }

    /**
     * Passing false builds a failure result that still keeps the empty lists and zero points.
     */
    public AccountResponse(boolean success) {
        this.success = success;
    }
}
