/*
 * Data holder pairing a success flag, true by default, with a Video created empty at construction.
 */
package com.db.guia.data.response;

import com.db.guia.data.model.Video;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class VideoResponse {

    private boolean success = true;
    private Video video = new Video();

    public VideoResponse(boolean success) {
        this.success = success;
    }

}
