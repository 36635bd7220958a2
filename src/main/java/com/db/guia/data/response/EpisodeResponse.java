/*
 * Carries one page of episodes together with a success flag, an optional message and the paging
 * totals count and pages. Lombok generates the accessors, and equality over all five fields.
 */
package com.db.guia.data.response;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.data.model.Episode;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
public class EpisodeResponse {
    @Getter
    @Setter
    private boolean success = true;
    /**
     * Stays null unless set through the setter or the two-argument constructor.
     */
    @Getter
    @Setter
    private String message;
    @Getter
    @Setter
    private List<Episode> episodes = new ArrayList<>();
    /**
     * count and pages fall back to Java's int default of 0. An instance from any constructor
     * therefore reports zero items and zero pages until they are set.
     */
    @Getter
    @Setter
    private int count;
    @Getter
    @Setter
    private int pages;

    public EpisodeResponse() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(isSuccess())
                .append(a.e(new byte[]{}, new byte[]{})).append(getMessage())
                .append(a.e(new byte[]{}, new byte[]{})).append(getEpisodes())
                .append(a.e(new byte[]{}, new byte[]{})).append(getCount())
                .append(a.e(new byte[]{}, new byte[]{})).append(getPages());
        return d.e(new byte[]{-104}, new byte[]{-79, -38}, builder);
    }

    public EpisodeResponse(boolean success) {
        this.success = success;
    }

    /**
     * Builds a result with an explanatory message, typically a failure. episodes stays an empty
     * list rather than null.
     */
    public EpisodeResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
