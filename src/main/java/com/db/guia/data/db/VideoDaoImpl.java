package com.db.guia.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.d0;
import androidx.room.f0;
import androidx.room.i0;
import androidx.room.n;
import androidx.sqlite.db.g;

import com.db.guia.data.model.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoDaoImpl implements VideoDao {
   private final d0 __db;
   private final n __insertionAdapterOfVideo;
   private final n __deletionAdapterOfVideo;
   private final i0 __preparedStmtOfDeleteById;

   public VideoDaoImpl(final d0 __db) {
      this.__db = __db;
      this.__insertionAdapterOfVideo = new n(__db) {
         @Override
         public String c() {
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }

         @Override
         public void e(g statement, Object object) {
            Video value = (Video) object;
            if (value.getDbId() == null) {
               statement.P(1);
            } else {
               statement.z(1, value.getDbId());
            }

            if (value.getId() == null) {
               statement.P(2);
            } else {
               statement.n(2, value.getId());
            }

            if (value.getName() == null) {
               statement.P(3);
            } else {
               statement.n(3, value.getName());
            }

            if (value.getPoster() == null) {
               statement.P(4);
            } else {
               statement.n(4, value.getPoster());
            }

            if (value.getTmdb() == null) {
               statement.P(5);
            } else {
               statement.n(5, value.getTmdb());
            }

            if (value.getYear() == null) {
               statement.P(6);
            } else {
               statement.n(6, value.getYear());
            }

            if (value.getLang() == null) {
               statement.P(7);
            } else {
               statement.n(7, value.getLang());
            }

            if (value.getType() == null) {
               statement.P(8);
            } else {
               statement.n(8, value.getType());
            }

            if (value.getDate() == null) {
               statement.P(9);
            } else {
               statement.n(9, value.getDate());
            }

            if (value.getViews() == null) {
               statement.P(10);
            } else {
               statement.n(10, value.getViews());
            }

            if (value.getBackdrop() == null) {
               statement.P(11);
            } else {
               statement.n(11, value.getBackdrop());
            }

            if (value.getSinopse() == null) {
               statement.P(12);
            } else {
               statement.n(12, value.getSinopse());
            }

            if (value.getTrailerId() == null) {
               statement.P(13);
            } else {
               statement.n(13, value.getTrailerId());
            }

            statement.z(14, (long)value.getSeasonsCount());
            statement.z(15, value.isFavorite() ? 1L : 0L);
            statement.z(16, value.getFavoriteDate());
            statement.z(17, value.isMyList() ? 1L : 0L);
            statement.z(18, value.getMyListDate());
            statement.z(19, value.isRecents() ? 1L : 0L);
            statement.z(20, value.getRecentDate());
         }
      };
      this.__deletionAdapterOfVideo = new n(__db) {
         @Override
         public String c() {
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }

         @Override
         public void e(g statement, Object object) {
            Video value = (Video) object;
            if (value.getDbId() == null) {
               statement.P(1);
            } else {
               statement.z(1, value.getDbId());
            }

            if (value.getId() == null) {
               statement.P(2);
            } else {
               statement.n(2, value.getId());
            }

            if (value.getName() == null) {
               statement.P(3);
            } else {
               statement.n(3, value.getName());
            }

            if (value.getPoster() == null) {
               statement.P(4);
            } else {
               statement.n(4, value.getPoster());
            }

            if (value.getTmdb() == null) {
               statement.P(5);
            } else {
               statement.n(5, value.getTmdb());
            }

            if (value.getYear() == null) {
               statement.P(6);
            } else {
               statement.n(6, value.getYear());
            }

            if (value.getLang() == null) {
               statement.P(7);
            } else {
               statement.n(7, value.getLang());
            }

            if (value.getType() == null) {
               statement.P(8);
            } else {
               statement.n(8, value.getType());
            }

            if (value.getDate() == null) {
               statement.P(9);
            } else {
               statement.n(9, value.getDate());
            }

            if (value.getViews() == null) {
               statement.P(10);
            } else {
               statement.n(10, value.getViews());
            }

            if (value.getBackdrop() == null) {
               statement.P(11);
            } else {
               statement.n(11, value.getBackdrop());
            }

            if (value.getSinopse() == null) {
               statement.P(12);
            } else {
               statement.n(12, value.getSinopse());
            }

            if (value.getTrailerId() == null) {
               statement.P(13);
            } else {
               statement.n(13, value.getTrailerId());
            }

            statement.z(14, (long)value.getSeasonsCount());
            statement.z(15, value.isFavorite() ? 1L : 0L);
            statement.z(16, value.getFavoriteDate());
            statement.z(17, value.isMyList() ? 1L : 0L);
            statement.z(18, value.getMyListDate());
            statement.z(19, value.isRecents() ? 1L : 0L);
            statement.z(20, value.getRecentDate());
            // key of the row to match
            if (value.getDbId() == null) {
               statement.P(21);
            } else {
               statement.z(21, value.getDbId());
            }

         }
      };
      new AtomicBoolean(false);
      this.__preparedStmtOfDeleteById = new i0(__db) {
         @Override
         public String c() {
            com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
            return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
         }
      };
      new AtomicBoolean(false);
   }

   @Override
   public LiveData<List<Video>> observeVideos(final int type) {
      com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      final String _sql = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      final f0 _statement = f0.a(_sql, 1);
      _statement.z(1, (long)type);
      return this.__db.e.b(new String[]{}, false, new Callable<List<Video>>() {
         @Override
         public List<Video> call() throws Exception {
            Cursor _cursor = androidx.room.util.c.b(VideoDaoImpl.this.__db, _statement, false, null);

            try {
               int _cursorIndexOfDbId = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfId = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfName = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfPoster = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfTmdb = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfYear = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfLang = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfType = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfDate = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfViews = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfBackdrop = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfSinopse = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfTrailerId = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfSeasonsCount = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfIsFavorite = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfFavoriteDate = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfIsMyList = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfMyListDate = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfIsRecents = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               int _cursorIndexOfRecentDate = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
               List<Video> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Video _item = new Video();
                  Long _tmpDbId;
                  if (_cursor.isNull(_cursorIndexOfDbId)) {
                     _tmpDbId = null;
                  } else {
                     _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                  }

                  _item.setDbId(_tmpDbId);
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
                  _item.setSeasonsCount(_cursor.getInt(_cursorIndexOfSeasonsCount));
                  boolean _tmpIsFavorite;
                  if (_cursor.getInt(_cursorIndexOfIsFavorite) != 0) {
                     _tmpIsFavorite = true;
                  } else {
                     _tmpIsFavorite = false;
                  }

                  _item.setFavorite(_tmpIsFavorite);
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

               return _result;
            } finally {
               _cursor.close();
            }
         }

         @Override
         public void finalize() {
            _statement.f();
         }
      });
   }

   @Override
   public void insertVideo(final Video video) {
      this.__db.b();
      this.__db.a();
      this.__db.i();

      try {
         this.__insertionAdapterOfVideo.g(video);
         this.__db.n();
      } finally {
         this.__db.j();
      }

   }

   @Override
   public void deleteVideo(final Video video) {
      this.__db.b();
      this.__db.a();
      this.__db.i();

      try {
         this.__deletionAdapterOfVideo.f(video);
         this.__db.n();
      } finally {
         this.__db.j();
      }

   }

   @Override
   public void deleteById(final String id) {
      this.__db.b();
      g _stmt = this.__preparedStmtOfDeleteById.a();
      if (id == null) {
         _stmt.P(1);
      } else {
         _stmt.n(1, id);
      }

      this.__db.a();
      this.__db.i();

      try {
         _stmt.o();
         this.__db.n();
      } finally {
         this.__db.j();
         this.__preparedStmtOfDeleteById.d(_stmt);
      }

   }

   @Override
   public Video getVideo(final String id) {
      com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      String _sql = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
      f0 _statement = f0.a(_sql, 1);
      if (id == null) {
         _statement.P(1);
      } else {
         _statement.n(1, id);
      }

      this.__db.b();
      Cursor _cursor = androidx.room.util.c.b(this.__db, _statement, false, null);

      Video _result;
      try {
         int _cursorIndexOfDbId = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfId = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfName = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfPoster = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfTmdb = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfYear = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfLang = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfType = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfDate = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfViews = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfBackdrop = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfSinopse = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfTrailerId = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfSeasonsCount = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfIsFavorite = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfFavoriteDate = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfIsMyList = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfMyListDate = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfIsRecents = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         int _cursorIndexOfRecentDate = androidx.room.util.b.a(_cursor, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
         if (_cursor.moveToFirst()) {
            _result = new Video();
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
            _result = null;
         }
      } finally {
         _cursor.close();
         _statement.f();
      }

      return _result;
   }
}
