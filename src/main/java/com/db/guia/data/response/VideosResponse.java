/*
 * Data holder for a list of Video entries, which starts empty, a success flag that defaults to
 * true, and two int fields, count and pages, that start at zero.
 */
package com.db.guia.data.response;

import com.db.guia.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Modelo para respostas a solicitação dos Vídeos.
 */
@Data
@NoArgsConstructor
public class VideosResponse {

    private boolean success = true;
    private List<Video> videos = new ArrayList<>();
    private int count;
    private int pages;

    public VideosResponse(boolean success) {
        this.success = success;
    }
}
