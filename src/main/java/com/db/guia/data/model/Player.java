/*
 * Groups an item's id and title with its series' id, title and poster, the next episode's id and a
 * list of Option entries, as a Lombok @Data bean with a hand-written toString.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Player {

    private String id;
    private String title;
    private String serieId;
    private String serieTitle;
    private String seriePoster;
    /**
     * Starts non-null, so getNextEpisodeId returns a string even when no setter has run.
     */
    private String nextEpisodeId = "";
    /**
     * Starts as an empty mutable list, so callers can add to getOptions() without a null check
     * unless setOptions(null) is called.
     */
    private List<Option> options = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getId())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getTitle())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getSerieId())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getSerieTitle())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getSeriePoster())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getNextEpisodeId())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getOptions());
        return d.e(new byte[]{-10}, new byte[]{-33, 48}, builder);
    }
}
