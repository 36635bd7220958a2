/*
 * Declares the data-access contract for Video records: insert, update, delete or fetch by string
 * id, and observe a list through LiveData.
 */
package com.db.guia.data.db;

import androidx.lifecycle.LiveData;

import com.db.guia.data.model.Video;

import java.util.List;

public interface VideoDao {
   void insertVideo(Video video);

   void deleteById(String id);

   void updateVideo(Video video);

   LiveData<List<Video>> observeVideos(int limit);

   Video getVideo(String id);
}
