package com.db.guia.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.d0;
import androidx.room.f0;
import androidx.room.i0;
import androidx.room.n;
import androidx.sqlite.db.g;

import com.db.guia.data.model.Recent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentDaoImpl implements RecentDao {
   public final d0 __db;
   public final n __insertionAdapterOfRecent;
   public final n __updateAdapterOfRecent;
   public final i0 __preparedStmtOfClear;

   public RecentDaoImpl(d0 database) {
      this.__db = database;
      this.__insertionAdapterOfRecent = new n(database) {

         @Override
         public String c() {
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }

         @Override
         public void e(g statement, Object entity) {
            Recent recent = (Recent) entity;
            statement.z(1, recent.getId());
            if (recent.getVideoId() == null) {
               statement.P(2);
            } else {
               statement.n(2, recent.getVideoId());
            }

            if (recent.getVideoTitle() == null) {
               statement.P(3);
            } else {
               statement.n(3, recent.getVideoTitle());
            }

            if (recent.getVideoSubtitle() == null) {
               statement.P(4);
            } else {
               statement.n(4, recent.getVideoSubtitle());
            }

            if (recent.getVideoPoster() == null) {
               statement.P(5);
            } else {
               statement.n(5, recent.getVideoPoster());
            }

            if (recent.getVideoBackdrop() == null) {
               statement.P(6);
            } else {
               statement.n(6, recent.getVideoBackdrop());
            }

            if (recent.getEpisodeId() == null) {
               statement.P(7);
            } else {
               statement.n(7, recent.getEpisodeId());
            }

            if (recent.getLang() == null) {
               statement.P(8);
            } else {
               statement.n(8, recent.getLang());
            }

            statement.z(9, recent.getDate());
         }
      };
      this.__updateAdapterOfRecent = new n(database) {

         @Override
         public String c() {
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }

         @Override
         public void e(g statement, Object entity) {
            Recent recent = (Recent) entity;
            statement.z(1, recent.getId());
            if (recent.getVideoId() == null) {
               statement.P(2);
            } else {
               statement.n(2, recent.getVideoId());
            }

            if (recent.getVideoTitle() == null) {
               statement.P(3);
            } else {
               statement.n(3, recent.getVideoTitle());
            }

            if (recent.getVideoSubtitle() == null) {
               statement.P(4);
            } else {
               statement.n(4, recent.getVideoSubtitle());
            }

            if (recent.getVideoPoster() == null) {
               statement.P(5);
            } else {
               statement.n(5, recent.getVideoPoster());
            }

            if (recent.getVideoBackdrop() == null) {
               statement.P(6);
            } else {
               statement.n(6, recent.getVideoBackdrop());
            }

            if (recent.getEpisodeId() == null) {
               statement.P(7);
            } else {
               statement.n(7, recent.getEpisodeId());
            }

            if (recent.getLang() == null) {
               statement.P(8);
            } else {
               statement.n(8, recent.getLang());
            }

            statement.z(9, recent.getDate());
            // WHERE clause key
            statement.z(10, recent.getId());
         }
      };
      this.__preparedStmtOfClear = new i0(database) {

         @Override
         public String c() {
            com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }
      };
   }

   @Override
   public LiveData<List<Recent>> getRecentsLive(int limit) {
      com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      final f0 query = f0.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 1);
      query.z(1, limit);
      return this.__db.e.b(new String[]{}, false, new Callable<List<Recent>>() {
         @Override
         public List<Recent> call() throws Exception {
            Cursor cursor = androidx.room.util.c.b(RecentDaoImpl.this.__db, query, false, null);
            try {
               int idIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoIdIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoTitleIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoSubtitleIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoPosterIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoBackdropIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int episodeIdIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int langIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int dateIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               ArrayList<Recent> arrayList = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  Recent recent = new Recent();
                  recent.setId(cursor.getLong(idIdx));
                  recent.setVideoId(cursor.isNull(videoIdIdx) ? null : cursor.getString(videoIdIdx));
                  recent.setVideoTitle(cursor.isNull(videoTitleIdx) ? null : cursor.getString(videoTitleIdx));
                  recent.setVideoSubtitle(cursor.isNull(videoSubtitleIdx) ? null : cursor.getString(videoSubtitleIdx));
                  recent.setVideoPoster(cursor.isNull(videoPosterIdx) ? null : cursor.getString(videoPosterIdx));
                  recent.setVideoBackdrop(cursor.isNull(videoBackdropIdx) ? null : cursor.getString(videoBackdropIdx));
                  recent.setEpisodeId(cursor.isNull(episodeIdIdx) ? null : cursor.getString(episodeIdIdx));
                  recent.setLang(cursor.isNull(langIdx) ? null : cursor.getString(langIdx));
                  recent.setDate(cursor.getLong(dateIdx));
                  arrayList.add(recent);
               }

               return arrayList;
            } finally {
               cursor.close();
            }
         }

         // The query is released once the LiveData's callable is collected
         @Override
         public void finalize() {
            query.f();
         }
      });
   }

   @Override
   public void deleteRecent(String videoId) {
      this.__db.b();
      g statement = this.__preparedStmtOfClear.a();
      if (videoId == null) {
         statement.P(1);
      } else {
         statement.n(1, videoId);
      }

      d0 database = this.__db;
      database.a();
      database.i();

      try {
         statement.o();
         this.__db.n();
      } finally {
         this.__db.j();
         this.__preparedStmtOfClear.d(statement);
      }

   }

   @Override
   public void insertRecent(Recent recent) {
      this.__db.b();
      d0 database = this.__db;
      database.a();
      database.i();

      try {
         this.__updateAdapterOfRecent.f(recent);
         this.__db.n();
      } finally {
         this.__db.j();
      }

   }

   @Override
   public Recent findRecent(String videoId) {
      com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      final f0 query = f0.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 1);
      if (videoId == null) {
         query.P(1);
      } else {
         query.n(1, videoId);
      }

      this.__db.b();
      Cursor cursor = androidx.room.util.c.b(this.__db, query, false, null);

      try {
         int idIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoIdIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoTitleIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoSubtitleIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoPosterIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoBackdropIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int episodeIdIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int langIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int dateIdx = androidx.room.util.b.a(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         Recent recent;
         if (cursor.moveToFirst()) {
            recent = new Recent();
            recent.setId(cursor.getLong(idIdx));
            recent.setVideoId(cursor.isNull(videoIdIdx) ? null : cursor.getString(videoIdIdx));
            recent.setVideoTitle(cursor.isNull(videoTitleIdx) ? null : cursor.getString(videoTitleIdx));
            recent.setVideoSubtitle(cursor.isNull(videoSubtitleIdx) ? null : cursor.getString(videoSubtitleIdx));
            recent.setVideoPoster(cursor.isNull(videoPosterIdx) ? null : cursor.getString(videoPosterIdx));
            recent.setVideoBackdrop(cursor.isNull(videoBackdropIdx) ? null : cursor.getString(videoBackdropIdx));
            recent.setEpisodeId(cursor.isNull(episodeIdIdx) ? null : cursor.getString(episodeIdIdx));
            recent.setLang(cursor.isNull(langIdx) ? null : cursor.getString(langIdx));
            recent.setDate(cursor.getLong(dateIdx));
         } else {
            recent = null;
         }

         return recent;
      } finally {
         cursor.close();
         query.f();
      }
   }

   @Override
   public void updateRecent(Recent recent) {
      this.__db.b();
      d0 database = this.__db;
      database.a();
      database.i();

      try {
         this.__insertionAdapterOfRecent.g(recent);
         this.__db.n();
      } finally {
         this.__db.j();
      }

   }
}
