/*
 * Records a video or episode reference together with a timestamp. fromVideo and fromEpisode fill
 * it from a Video or an Episode and stamp the current time, and toEpisode rebuilds an Episode from
 * the fields fromEpisode sets. Lombok @Data supplies the accessors; toString is written by hand.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;

import java.util.Date;

import lombok.Data;

@Data
public class Recent {

    /**
     * Neither factory sets id, so it stays 0 until setId is called.
     */
    private long id;
    private String videoId;
    private String videoTitle;
    private String videoSubtitle;
    private String videoPoster;
    private String videoBackdrop;
    private String episodeId;
    private String lang;
    /**
     * Milliseconds since the epoch, taken from new Date().getTime() in both factories.
     */
    private long date;

    /**
     * Uses the video's name for both title and subtitle; episodeId and lang stay null.
     */
    public static Recent fromVideo(Video video) {
        var recent = new Recent();
        recent.setVideoId(video.getId());
        recent.setVideoTitle(video.getName());
        recent.setVideoSubtitle(video.getName());
        recent.setVideoPoster(video.getPoster());
        recent.setVideoBackdrop(video.getBackdrop());
        recent.setDate(new Date().getTime());
        return recent;
    }

    /**
     * Puts the series id in videoId and the episode id in episodeId, with the series name as
     * subtitle; no poster is set, so videoPoster stays null.
     */
    public static Recent fromEpisode(Episode episode) {
        var recent = new Recent();
        recent.setVideoId(episode.getSerieId());
        recent.setEpisodeId(episode.getId());
        recent.setVideoTitle(episode.getName());
        recent.setVideoSubtitle(episode.getSerieName());
        recent.setVideoBackdrop(episode.getSerieBackdrop());
        recent.setDate(new Date().getTime());
        return recent;
    }

    /**
     * Reverses the fromEpisode mapping for its five fields; poster, lang, date and id are not
     * carried over.
     */
    public Episode toEpisode() {
        var episode = new Episode();
        episode.setSerieId(getVideoId());
        episode.setId(getEpisodeId());
        episode.setName(getVideoTitle());
        episode.setSerieName(getVideoSubtitle());
        episode.setSerieBackdrop(getVideoBackdrop());
        return episode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getId())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getVideoId())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getVideoTitle())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getVideoSubtitle())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getVideoPoster())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getVideoBackdrop())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getEpisodeId())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getLang())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getDate());
        return d.e(new byte[]{-35}, new byte[]{-12, 41}, builder);
    }
}
