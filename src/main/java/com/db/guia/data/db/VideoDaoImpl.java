/*
 * Maps Video objects to and from database rows on top of Room, with one insert, one update, one
 * delete by id and two reads: a one-shot lookup and a LiveData list capped by a limit. Every write
 * runs between beginTransaction, setTransactionSuccessful and endTransaction on the RoomDatabase
 * held in __db. All calls on this instance share the three statement holders built in the
 * constructor. Writers and readers agree on one column order: the bind methods place twenty Video
 * fields at positions 1 to 20, and the readers find the same twenty columns by name on the cursor.
 * SQL text and column names come from calls to e on pairs of byte arrays.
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

import com.db.guia.data.model.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each public method maps to one VideoDao operation. The blocking writes check the calling thread
 * before they open a transaction.
 */
public final class VideoDaoImpl implements VideoDao {
   /**
    * Database that runs every statement and query here, and supplies the transaction calls, the
    * thread checks and the invalidation tracker used by observeVideos.
    */
   private final RoomDatabase __db;
   /**
    * Insert helper used only by insertVideo. Its query text comes from createQuery and its bind
    * fills twenty placeholders from one Video.
    */
   private final EntityInsertionAdapter __insertionAdapterOfVideo;
   /**
    * Helper used only by updateVideo. Its bind fills the same twenty values as the insert helper,
    * then the row key as a twenty-first value.
    */
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVideo;
   /**
    * One reusable statement with a single placeholder, shared by all deleteById calls. Each
    * acquire must be paired with a release so the statement can be handed out again.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteById;

   /**
    * Builds the statement holders once per DAO. The text each createQuery returns is only used
    * when Room first needs that statement, so nothing runs against the database here.
    */
   public VideoDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfVideo = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            // The returned text must contain twenty placeholders in the order bind fills them, or
            // values land in the wrong columns.
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object object) {
            // The cast is unchecked, so passing anything other than a Video throws
            // ClassCastException before any value is bound.
            Video value = (Video) object;
            // dbId is a boxed Long, so a null is bound as SQL NULL instead of failing on unboxing.
            if (value.getDbId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, value.getDbId());
            }

            // Positions 2 to 13 hold the nullable string fields in a fixed order. Each one is
            // bound as NULL or as its text, so empty strings and nulls stay distinct in the row.
            if (value.getId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getId());
            }

            if (value.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getName());
            }

            if (value.getPoster() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getPoster());
            }

            if (value.getTmdb() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getTmdb());
            }

            if (value.getYear() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getYear());
            }

            if (value.getLang() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getLang());
            }

            if (value.getType() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getType());
            }

            if (value.getDate() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getDate());
            }

            if (value.getViews() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getViews());
            }

            if (value.getBackdrop() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getBackdrop());
            }

            if (value.getSinopse() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getSinopse());
            }

            if (value.getTrailerId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getTrailerId());
            }

            // The primitive fields cannot be null and are bound directly. The int season count is
            // widened to long, so 3 is stored as 3.
            statement.bindLong(14, (long)value.getSeasonsCount());
            // Booleans are stored as 1 or 0. Readers turn any nonzero value back into true.
            statement.bindLong(15, value.isFavorite() ? 1L : 0L);
            // Date values are stored exactly as held on the Video. A zero stays zero and is not
            // treated as missing here.
            statement.bindLong(16, value.getFavoriteDate());
            statement.bindLong(17, value.isMyList() ? 1L : 0L);
            statement.bindLong(18, value.getMyListDate());
            statement.bindLong(19, value.isRecents() ? 1L : 0L);
            statement.bindLong(20, value.getRecentDate());
         }
      };
      // Binds the same twenty values in the same positions as the insert helper, then repeats dbId
      // as the twenty-first parameter.
      this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // The returned text must take twenty-one parameters, with the row key last, to match
            // bind below.
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object object) {
            // Positions 1 to 20 must stay in step with the insert helper's bind, because both feed
            // the same column list.
            Video value = (Video) object;
            if (value.getDbId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, value.getDbId());
            }

            if (value.getId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getId());
            }

            if (value.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getName());
            }

            if (value.getPoster() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getPoster());
            }

            if (value.getTmdb() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getTmdb());
            }

            if (value.getYear() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getYear());
            }

            if (value.getLang() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getLang());
            }

            if (value.getType() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getType());
            }

            if (value.getDate() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getDate());
            }

            if (value.getViews() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getViews());
            }

            if (value.getBackdrop() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getBackdrop());
            }

            if (value.getSinopse() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getSinopse());
            }

            if (value.getTrailerId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getTrailerId());
            }

            // Same primitive and boolean encoding as the insert helper: season count widened to
            // long, flags as 1 or 0, dates as raw longs.
            statement.bindLong(14, (long)value.getSeasonsCount());
            statement.bindLong(15, value.isFavorite() ? 1L : 0L);
            statement.bindLong(16, value.getFavoriteDate());
            statement.bindLong(17, value.isMyList() ? 1L : 0L);
            statement.bindLong(18, value.getMyListDate());
            statement.bindLong(19, value.isRecents() ? 1L : 0L);
            statement.bindLong(20, value.getRecentDate());
            // key of the row to match
            if (value.getDbId() == null) {
               statement.bindNull(21);
            } else {
               statement.bindLong(21, value.getDbId());
            }

         }
      };
      new AtomicBoolean(false);
      // Single-parameter statement that deleteById binds and executes. Room can reuse the compiled
      // statement across calls instead of rebuilding it each time.
      this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
            // This returned text is the one Room compiles for deleteById. It must take exactly one
            // parameter, the id.
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }
      };
      new AtomicBoolean(false);
   }

   /**
    * Returns a LiveData whose value comes from running call() below. The query is prepared once,
    * with the limit bound, and every later run of call() reuses that same prepared query.
    */
   @Override
   public LiveData<List<Video>> observeVideos(final int limit) {
      com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      final String _sql = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      // Takes a query object from Room's pool, sized for one argument. It is handed back only in
      // finalize, not after each run.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // The limit is bound once here, so every value this LiveData emits uses the same limit. For
      // example, observeVideos(20) never yields more rows than the query allows for 20.
      _statement.bindLong(1, (long)limit);
      // The false argument means call() is not wrapped in a transaction. The Callable produces the
      // list each time the LiveData recomputes.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<Video>>() {
         @Override
         public List<Video> call() throws Exception {
            // Runs the query with no result copy and no cancellation signal, and hands back the
            // live cursor that the finally block closes.
            Cursor _cursor = androidx.room.util.DBUtil.query(VideoDaoImpl.this.__db, _statement, false, null);

            try {
               // Column positions are looked up by name once per run. getColumnIndexOrThrow throws
               // IllegalArgumentException when a name is absent from the result, so renaming a
               // column breaks this read.
               int _cursorIndexOfDbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfTmdb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfLang = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfViews = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfSinopse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfTrailerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfSeasonsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfFavoriteDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfIsMyList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfMyListDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfIsRecents = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfRecentDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               // Presized to the row count. No rows gives an empty list, never null.
               List<Video> _result = new ArrayList(_cursor.getCount());

               // Builds one Video per row in the order the cursor returns them.
               while(_cursor.moveToNext()) {
                  Video _item = new Video();
                  // Read as a boxed Long so a NULL key comes back as null rather than 0.
                  Long _tmpDbId;
                  if (_cursor.isNull(_cursorIndexOfDbId)) {
                     _tmpDbId = null;
                  } else {
                     _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                  }

                  _item.setDbId(_tmpDbId);
                  // One variable is reused for all twelve string columns. Each column assigns it
                  // on both branches, so no value carries over from the previous column.
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfId);
                  }

                  _item.setId(_tmp);
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfName);
                  }

                  _item.setName(_tmp);
                  if (_cursor.isNull(_cursorIndexOfPoster)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfPoster);
                  }

                  _item.setPoster(_tmp);
                  if (_cursor.isNull(_cursorIndexOfTmdb)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfTmdb);
                  }

                  _item.setTmdb(_tmp);
                  if (_cursor.isNull(_cursorIndexOfYear)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfYear);
                  }

                  _item.setYear(_tmp);
                  if (_cursor.isNull(_cursorIndexOfLang)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfLang);
                  }

                  _item.setLang(_tmp);
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfType);
                  }

                  _item.setType(_tmp);
                  if (_cursor.isNull(_cursorIndexOfDate)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfDate);
                  }

                  _item.setDate(_tmp);
                  if (_cursor.isNull(_cursorIndexOfViews)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfViews);
                  }

                  _item.setViews(_tmp);
                  if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfBackdrop);
                  }

                  _item.setBackdrop(_tmp);
                  if (_cursor.isNull(_cursorIndexOfSinopse)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfSinopse);
                  }

                  _item.setSinopse(_tmp);
                  if (_cursor.isNull(_cursorIndexOfTrailerId)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfTrailerId);
                  }

                  _item.setTrailerId(_tmp);
                  // The season count is read as an int, matching the long it was written as for
                  // values inside int range.
                  _item.setSeasonsCount(_cursor.getInt(_cursorIndexOfSeasonsCount));
                  boolean _tmpIsFavorite;
                  // Any nonzero stored value means true. For example, 1 becomes true and 0 becomes
                  // false.
                  if (_cursor.getInt(_cursorIndexOfIsFavorite) != 0) {
                     _tmpIsFavorite = true;
                  } else {
                     _tmpIsFavorite = false;
                  }

                  _item.setFavorite(_tmpIsFavorite);
                  // Date columns are copied back as the raw longs written by the bind methods.
                  _item.setFavoriteDate(_cursor.getLong(_cursorIndexOfFavoriteDate));
                  boolean _tmpIsMyList;
                  if (_cursor.getInt(_cursorIndexOfIsMyList) != 0) {
                     _tmpIsMyList = true;
                  } else {
                     _tmpIsMyList = false;
                  }

                  _item.setMyList(_tmpIsMyList);
                  _item.setMyListDate(_cursor.getLong(_cursorIndexOfMyListDate));
                  boolean _tmpIsRecents;
                  if (_cursor.getInt(_cursorIndexOfIsRecents) != 0) {
                     _tmpIsRecents = true;
                  } else {
                     _tmpIsRecents = false;
                  }

                  _item.setRecents(_tmpIsRecents);
                  _item.setRecentDate(_cursor.getLong(_cursorIndexOfRecentDate));
                  _result.add(_item);
               }

               // This list becomes the LiveData's value for this run.
               return _result;
            } finally {
               // The cursor is closed even if a column lookup throws. The query object stays open
               // for the next run.
               _cursor.close();
            }
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Blocking insert of one Video, run on the calling thread inside its own transaction.
    */
   @Override
   public void insertVideo(final Video video) {
      this.__db.assertNotSuspendingTransaction();
      // Throws when called on the main thread, unless the database allows main-thread queries. It
      // comes before beginTransaction, so nothing is opened on failure.
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // Binds the Video through the insertion adapter's bind and executes the statement.
         this.__insertionAdapterOfVideo.insert(video);
         // Marks the transaction as successful so endTransaction commits it. If insert throws,
         // this line is skipped and endTransaction rolls the insert back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Blocking write of one Video through the twenty-one-parameter helper, run inside its own
    * transaction. The helper returns a count of affected rows, which is not kept.
    */
   @Override
   public void updateVideo(final Video video) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // handle binds the twenty fields plus dbId and executes the statement. A Video whose key
         // matches no row changes nothing and raises no error.
         this.__deletionAdapterOfVideo.handle(video);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Blocking delete by the string id, reusing the shared single-parameter statement.
    */
   @Override
   public void deleteById(final String id) {
      this.__db.assertNotSuspendingTransaction();
      // Takes the shared statement. It must be released in the finally block below so other
      // callers can reuse it.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
      // A null id is bound as SQL NULL instead of throwing.
      if (id == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, id);
      }

      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // The number of affected rows is returned but ignored, so a delete that matches nothing
         // is silent.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Releases the statement after the transaction ends, on success and on exception alike.
         this.__preparedStmtOfDeleteById.release(_stmt);
      }

   }

   /**
    * Blocking single lookup by id. It returns the first matching row as a Video, or null when
    * there is none.
    */
   @Override
   public Video getVideo(final String id) {
      com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      String _sql = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      // One-shot pooled query with one argument, released in the finally block below once the read
      // is done.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      this.__db.assertNotSuspendingTransaction();
      // Runs on the calling thread and returns the live cursor directly, with no copy and no
      // cancellation.
      Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);

      Video _result;
      try {
         int _cursorIndexOfDbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfTmdb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfLang = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfViews = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfSinopse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfTrailerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfSeasonsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfFavoriteDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfIsMyList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfMyListDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfIsRecents = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfRecentDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         // Only the first row is read. Any further matching rows are ignored, and an empty result
         // skips to the null branch.
         if (_cursor.moveToFirst()) {
            _result = new Video();
            // Same null-aware decoding as observeVideos: boxed key, nullable strings, nonzero ints
            // as true.
            Long _tmpDbId;
            if (_cursor.isNull(_cursorIndexOfDbId)) {
               _tmpDbId = null;
            } else {
               _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            }

            _result.setDbId(_tmpDbId);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfId);
            }

            _result.setId(_tmp);
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfName);
            }

            _result.setName(_tmp);
            if (_cursor.isNull(_cursorIndexOfPoster)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPoster);
            }

            _result.setPoster(_tmp);
            if (_cursor.isNull(_cursorIndexOfTmdb)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfTmdb);
            }

            _result.setTmdb(_tmp);
            if (_cursor.isNull(_cursorIndexOfYear)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfYear);
            }

            _result.setYear(_tmp);
            if (_cursor.isNull(_cursorIndexOfLang)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfLang);
            }

            _result.setLang(_tmp);
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfType);
            }

            _result.setType(_tmp);
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDate);
            }

            _result.setDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfViews)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfViews);
            }

            _result.setViews(_tmp);
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfBackdrop);
            }

            _result.setBackdrop(_tmp);
            if (_cursor.isNull(_cursorIndexOfSinopse)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfSinopse);
            }

            _result.setSinopse(_tmp);
            if (_cursor.isNull(_cursorIndexOfTrailerId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfTrailerId);
            }

            _result.setTrailerId(_tmp);
            _result.setSeasonsCount(_cursor.getInt(_cursorIndexOfSeasonsCount));
            boolean _tmpIsFavorite;
            if (_cursor.getInt(_cursorIndexOfIsFavorite) != 0) {
               _tmpIsFavorite = true;
            } else {
               _tmpIsFavorite = false;
            }

            _result.setFavorite(_tmpIsFavorite);
            _result.setFavoriteDate(_cursor.getLong(_cursorIndexOfFavoriteDate));
            boolean _tmpIsMyList;
            if (_cursor.getInt(_cursorIndexOfIsMyList) != 0) {
               _tmpIsMyList = true;
            } else {
               _tmpIsMyList = false;
            }

            _result.setMyList(_tmpIsMyList);
            _result.setMyListDate(_cursor.getLong(_cursorIndexOfMyListDate));
            boolean _tmpIsRecents;
            if (_cursor.getInt(_cursorIndexOfIsRecents) != 0) {
               _tmpIsRecents = true;
            } else {
               _tmpIsRecents = false;
            }

            _result.setRecents(_tmpIsRecents);
            _result.setRecentDate(_cursor.getLong(_cursorIndexOfRecentDate));
         } else {
            // No matching row yields null, so callers must check for null before using the result.
            _result = null;
         }
      } finally {
         // Both the cursor and the pooled query are released here, because this query runs once,
         // unlike the one kept by observeVideos.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
