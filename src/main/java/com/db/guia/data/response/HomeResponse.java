/*
 * Collects the home-screen payload: banner videos, content sections, episodes and genres, plus a
 * success flag. Each list is initialised empty, so a fresh instance never returns null from its
 * getters unless a setter stores null. Lombok provides the accessors, and equals and hashCode over
 * all five fields.
 */
package com.db.guia.data.response;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Generic;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
public class HomeResponse {
    @Getter
    @Setter
    private boolean success = true;
    @Getter
    @Setter
    private List<Video> banners = new ArrayList<>();
    @Getter
    @Setter
    private List<Section> sections = new ArrayList<>();
    @Getter
    @Setter
    private List<Episode> episodes = new ArrayList<>();
    @Getter
    @Setter
    private List<Generic> genres = new ArrayList<>();

    /**
     * Leaves success true and all four lists empty.
     */
    public HomeResponse() {
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, each preceded by its label.
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{})).append(isSuccess())
                .append(a.e(new byte[]{}, new byte[]{})).append(getBanners())
                .append(a.e(new byte[]{}, new byte[]{})).append(getSections())
                .append(a.e(new byte[]{}, new byte[]{})).append(getEpisodes())
                .append(a.e(new byte[]{}, new byte[]{})).append(getGenres());
        return d.e(new byte[]{69}, new byte[]{}, builder);
    }

    /**
     * Used with false to signal failure while keeping every list empty and non-null.
     */
    public HomeResponse(boolean success) {
        this.success = success;
    }
}
