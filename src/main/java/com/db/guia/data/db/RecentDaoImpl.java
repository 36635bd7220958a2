/*
 * Implements Room data access for Recent rows. The constructor builds three statement holders
 * once, around the shared RoomDatabase, and the write methods reuse them. Each read builds its own
 * RoomSQLiteQuery. Inserts, updates and deletes each run in a transaction that is marked
 * successful only if the statement returns without throwing, and the transaction is ended in a
 * finally block. getRecentsLive wraps its query in LiveData built by the database's invalidation
 * tracker, while findRecent runs on the caller's thread and returns the first matching row or
 * null. Both reads map cursor columns into Recent the same way, turning SQL NULL into Java null
 * for the seven string fields.
 */
package com.db.guia.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.db.guia.data.model.Recent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentDaoImpl implements RecentDao {
   /**
    * Every statement and query in this class runs against this database, which also supplies the
    * invalidation tracker used by getRecentsLive.
    */
   public final RoomDatabase __db;
   /**
    * Binds placeholders 1 to 9 in the order id, videoId, title, subtitle, poster, backdrop,
    * episodeId, lang, date, so the column order of its SQL must follow this order.
    */
   public final EntityInsertionAdapter __insertionAdapterOfRecent;
   public final EntityDeletionOrUpdateAdapter __updateAdapterOfRecent;
   /**
    * One compiled delete statement shared between calls; deleteRecent must pair each acquire with
    * a release.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteRecent;

   public RecentDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfRecent = new EntityInsertionAdapter(database) {

         @Override
         public String createQuery() {
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            Recent recent = (Recent) entity;
            statement.bindLong(1, recent.getId());
            // Each nullable string goes through bindNull because bindString does not accept null;
            // id and date are bound as longs with no null check.
            if (recent.getVideoId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, recent.getVideoId());
            }

            if (recent.getVideoTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, recent.getVideoTitle());
            }

            if (recent.getVideoSubtitle() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, recent.getVideoSubtitle());
            }

            if (recent.getVideoPoster() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, recent.getVideoPoster());
            }

            if (recent.getVideoBackdrop() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, recent.getVideoBackdrop());
            }

            if (recent.getEpisodeId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, recent.getEpisodeId());
            }

            if (recent.getLang() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, recent.getLang());
            }

            statement.bindLong(9, recent.getDate());
         }
      };
      this.__updateAdapterOfRecent = new EntityDeletionOrUpdateAdapter(database) {

         @Override
         public String createQuery() {
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            Recent recent = (Recent) entity;
            // Positions 1 to 9 mirror the insert adapter exactly, so a column added to one bind
            // method must be added to the other at the same index.
            statement.bindLong(1, recent.getId());
            if (recent.getVideoId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, recent.getVideoId());
            }

            if (recent.getVideoTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, recent.getVideoTitle());
            }

            if (recent.getVideoSubtitle() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, recent.getVideoSubtitle());
            }

            if (recent.getVideoPoster() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, recent.getVideoPoster());
            }

            if (recent.getVideoBackdrop() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, recent.getVideoBackdrop());
            }

            if (recent.getEpisodeId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, recent.getEpisodeId());
            }

            if (recent.getLang() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, recent.getLang());
            }

            statement.bindLong(9, recent.getDate());
            // WHERE clause key
            statement.bindLong(10, recent.getId());
         }
      };
      // SharedSQLiteStatement compiles the SQL once and hands the same statement back on later
      // acquires, unless it is already in use.
      this.__preparedStmtOfDeleteRecent = new SharedSQLiteStatement(database) {

         @Override
         public String createQuery() {
            com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }
      };
   }

   @Override
   public LiveData<List<Recent>> getRecentsLive(int limit) {
      com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      // The argument count of 1 means the SQL must have exactly one placeholder, which is filled
      // with limit on the next line.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 1);
      query.bindLong(1, limit);
      // The callable runs again whenever the LiveData is active and the tracker signals a change;
      // false means the callable is not wrapped in a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<Recent>>() {
         @Override
         public List<Recent> call() throws Exception {
            // maybeCopy is false and the cancellation signal is null, so the cursor is read
            // directly and the query cannot be cancelled midway.
            Cursor cursor = androidx.room.util.DBUtil.query(RecentDaoImpl.this.__db, query, false, null);
            try {
               // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
               // mismatch fails here rather than producing half-filled Recent objects.
               int idIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoIdIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoTitleIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoSubtitleIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoPosterIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int videoBackdropIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int episodeIdIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int langIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int dateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               // getCount sizes the list up front; with zero rows the loop never runs, and an
               // empty list is returned, not null.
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
               // Closing in finally frees the cursor even when a getter or setter throws partway
               // through a row.
               cursor.close();
            }
         }

         // The query is released once the LiveData's callable is collected
         @Override
         public void finalize() {
            // The query cannot be released inside call, because the LiveData reruns the same bound
            // query on every invalidation.
            query.release();
         }
      });
   }

   @Override
   public void deleteRecent(String videoSubtitle) {
      // This check comes before the statement is acquired, so a misuse fails before the shared
      // statement is taken out of the pool.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteRecent.acquire();
      if (videoSubtitle == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, videoSubtitle);
      }

      RoomDatabase database = this.__db;
      // This throws when called on the main thread unless the database was built to allow it, so
      // callers must dispatch deletes to a background thread.
      database.assertNotMainThread();
      database.beginTransaction();

      try {
         // The count of deleted rows is discarded; a subtitle that matches nothing deletes zero
         // rows without error.
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // The statement is released even on failure; otherwise the shared holder would keep it
         // marked as in use, and later deletes would compile a new statement each time.
         this.__preparedStmtOfDeleteRecent.release(statement);
      }

   }

   @Override
   public void insertRecent(Recent recent) {
      this.__db.assertNotSuspendingTransaction();
      RoomDatabase database = this.__db;
      database.assertNotMainThread();
      database.beginTransaction();

      try {
         // If insert throws, setTransactionSuccessful is skipped, and endTransaction rolls the
         // write back.
         this.__insertionAdapterOfRecent.insert(recent);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public Recent findRecent(String videoSubtitle) {
      com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      // A fresh pooled query with one argument slot is taken for each call, and the finally block
      // gives it back.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), 1);
      if (videoSubtitle == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, videoSubtitle);
      }

      this.__db.assertNotSuspendingTransaction();
      // Unlike the write methods, this read does not call assertNotMainThread, so the caller
      // decides which thread it runs on.
      Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);

      try {
         int idIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoIdIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoTitleIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoSubtitleIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoPosterIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int videoBackdropIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int episodeIdIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int langIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int dateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         Recent recent;
         // Only the first row is read; any further matching rows are ignored, and no row at all
         // yields null.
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
         // Releasing the query returns it to Room's pool; it is released after the cursor is
         // closed because the cursor was produced from it.
         query.release();
      }
   }

   @Override
   public void updateRecent(Recent recent) {
      this.__db.assertNotSuspendingTransaction();
      RoomDatabase database = this.__db;
      database.assertNotMainThread();
      database.beginTransaction();

      try {
         // handle returns the number of rows changed, but the count is ignored here, so a Recent
         // whose id matches no row changes nothing and raises no error.
         this.__updateAdapterOfRecent.handle(recent);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
