/*
 * Holds a page of videos together with the filter options returned with it: years as plain
 * strings, and genres and collections as Generic items. It also holds paging totals and a success
 * flag. Every list starts empty rather than null, and Lombok generates the accessors and
 * field-based equality.
 */
package com.db.guia.data.response;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.data.model.Generic;
import com.db.guia.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
public class ExplorerResponse {
    @Getter
    @Setter
    private boolean success = true;
    @Getter
    @Setter
    private List<String> years = new ArrayList<>();
    @Getter
    @Setter
    private List<Generic> genres = new ArrayList<>();
    @Getter
    @Setter
    private List<Video> videos = new ArrayList<>();
    @Getter
    @Setter
    private List<Generic> collections = new ArrayList<>();
    /**
     * count and pages default to 0, so an instance from the no-arg or boolean constructor shows no
     * results until they are set.
     */
    @Getter
    @Setter
    private int count;
    @Getter
    @Setter
    private int pages;

    public ExplorerResponse() {
    }

    @Override
    public String toString() {
        // Appends a label and value for each of the seven fields, in declaration order, via the
        // getters.
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(isSuccess())
                .append(a.e(new byte[]{}, new byte[]{})).append(getYears())
                .append(a.e(new byte[]{}, new byte[]{})).append(getGenres())
                .append(a.e(new byte[]{}, new byte[]{})).append(getVideos())
                .append(a.e(new byte[]{}, new byte[]{})).append(getCollections())
                .append(a.e(new byte[]{}, new byte[]{})).append(getCount())
                .append(a.e(new byte[]{}, new byte[]{})).append(getPages());
        return d.e(new byte[]{-122}, new byte[]{-81, -19}, builder);
    }

    /**
     * Passing false gives a failure result whose lists are still empty and non-null.
     */
    public ExplorerResponse(boolean success) {
        this.success = success;
    }
}
