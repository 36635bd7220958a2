/*
 * Room database implementation for the episode table. createOpenHelper builds a schema-version-1
 * RoomOpenHelper delegate. The delegate creates or drops the table, checks the on-disk schema
 * against ten expected columns, and hands the opened database to the invalidation tracker and any
 * callbacks. The factory from the configuration then builds the actual SQLite open helper.
 * clearAllTables wipes the table inside a transaction and compacts the file. episodeDao creates
 * its DAO once and caches it.
 */
package com.db.guia.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class EpisodeDatabase_Impl extends EpisodeDatabase {
    /**
     * volatile makes the unlocked first read in episodeDao see a fully built DAO once another
     * thread has published one.
     */
    public volatile EpisodeDao cachedEpisodeDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // Both maps are empty, so no shadow tables or views are tracked. Only the table names
        // passed last are watched for changes.
        return new InvalidationTracker(this, hashMap, new HashMap(0), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version. RoomOpenHelper compares it with the
        // version stored in the file to decide between create, migrate or open.
        RoomOpenHelper helperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The three statements run in this order on a brand-new file. Their SQL text is
                // produced at runtime by the decoding helper.
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
            }

            // Runs when a destructive migration discards the old schema. After the drop, each
            // registered callback is required to be non-null, and a null entry throws
            // NullPointerException.
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                List<RoomDatabase.Callback> callbacks = EpisodeDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(EpisodeDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Callbacks are only null-checked here, not invoked.
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> callbacks = EpisodeDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(EpisodeDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // mDatabase must be set before the invalidation tracker is initialised, because
                // the tracker and later queries work through this handle. After that, every
                // registered callback's onOpen receives the same database.
                EpisodeDatabase_Impl.this.mDatabase = db;
                EpisodeDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> callbacks = EpisodeDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        EpisodeDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Room's FTS content-sync triggers are dropped before any migration so they cannot
                // fire, or block changes, while tables are rebuilt.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The capacity of 10 matches the ten columns. In each Column, the third argument
                // marks NOT NULL, the fourth is the primary-key position (1 on the first entry
                // only, so the key is that single column), and the last marks the column as coming
                // from the entity definition.
                HashMap hashMap = new HashMap(10);
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 1, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                // The two empty sets declare no foreign keys and no indices. Adding either to the
                // entity means changing these sets, or validation fails.
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), hashMap, new HashSet(0), new HashSet(0));
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // Any difference in column names, types, nullability or key position makes the two
                // TableInfo objects unequal. The message then carries both descriptions, and
                // RoomOpenHelper rejects the open with it.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + expected + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + existing);
            }

            // Intentionally empty: no work is needed after migrations.
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }
        }, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        Context context = configuration.context;
        String name = configuration.name;
        // The context is checked before building the helper because the configuration builder is
        // given it directly.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The name comes straight from the Room configuration. With a null name, the SQLite helper
        // opens an in-memory database instead of a file.
        return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(helperCallback).build());
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // An empty list: no automatic migrations are defined, so version changes must come from
        // manually added migrations or a destructive fallback.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // EpisodeDao is listed with an empty list because its queries need no type converters.
        hashMap.put(EpisodeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction so it either fully commits or, on an exception,
            // is rolled back by endTransaction in finally.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `" + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full write-ahead-log checkpoint copies the deletion into the main file before
            // compacting.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped if an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EpisodeDao episodeDao() {
        EpisodeDao episodeDao;
        // Fast path: once the DAO exists, callers get it without taking the lock.
        if (this.cachedEpisodeDao != null) {
            return this.cachedEpisodeDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both saw null create only one
            // EpisodeDaoImpl.
            if (this.cachedEpisodeDao == null) {
                this.cachedEpisodeDao = new EpisodeDaoImpl(this);
            }
            episodeDao = this.cachedEpisodeDao;
        }
        return episodeDao;
    }
}
