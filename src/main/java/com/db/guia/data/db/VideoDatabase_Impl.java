/*
 * A Room database implementation that builds the SQLite open helper for schema version 1, creates
 * and drops its tables, and checks the stored table layout against the expected one.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks run as the platform creates,
 * opens, migrates or validates the database. onOpen stores the connection in mDatabase and starts
 * invalidation tracking before the registered callbacks run. clearAllTables and videoDao work on
 * the open helper and on one shared DAO instance. No automatic migrations are declared, and
 * VideoDao needs no type converters.
 */
package com.db.guia.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class VideoDatabase_Impl extends VideoDatabase {
    /**
     * The DAO instance shared by all callers. It is volatile so that the unlocked read in videoDao
     * sees an object that another thread fully built under the lock.
     */
    public volatile VideoDao videoDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Built with empty shadow-table and view-table maps. The only table name passed is the
        // single string returned by the helper call, so change tracking covers just that name.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is compared with the stored version to decide whether the database is created,
        // migrated or simply opened.
        RoomOpenHelper delegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs three SQL statements, each returned by the helper call, in this order on a
                // new database. An exception from execSQL propagates to whatever is opening the
                // database.
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this when it rebuilds the schema instead of migrating, and
                // follows it with createAllTables. A single statement runs before the callbacks
                // are visited.
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // The field is read once here for the null check and the size. The loop reads it
                // again on each step.
                List<RoomDatabase.Callback> list = VideoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // The callback hook does nothing; only the null check is left.
                        Objects.requireNonNull(VideoDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a brand-new database. It touches only the callback
                // list.
                List<RoomDatabase.Callback> list = VideoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // The callback hook does nothing; only the null check is left.
                        Objects.requireNonNull(VideoDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection handle is stored before anything else, so the base class holds it
                // while the tracker and the callbacks run.
                VideoDatabase_Impl.this.mDatabase = db;
                // Starts invalidation tracking on this connection before any registered callback
                // sees it.
                VideoDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = VideoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each callback receives the same handle, in list order. If one throws,
                        // the rest are skipped and the exception propagates.
                        VideoDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Nothing runs after a migration, and the FTS triggers dropped in onPreMigrate are not
            // recreated here.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The initial capacity of 20 matches the 20 columns put below. Keys and names come
                // from helper calls, so if two calls return the same name, the later put replaces
                // the earlier one and the expected table shrinks.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(20);
                // Only this column has primaryKeyPosition 1, which makes it the sole primary key;
                // every other column uses 0. The final argument 1 marks each column as coming from
                // an entity definition.
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 1, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                // The last seven columns are declared NOT NULL. The thirteen above them, including
                // the primary key, allow null.
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                // No foreign keys or indices are expected. Because both sets are non-null and
                // empty, a stored table that has any of them compares as unequal.
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo _infoCached = new TableInfo(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), columns, foreignKeys, indices);
                // Reads the live table's columns, foreign keys and indices from db, using the same
                // table name source as the expected layout.
                TableInfo _info = TableInfo.read(db, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // On a mismatch it returns false. The message puts the expected layout and the
                // found layout between helper strings, and RoomOpenHelper reports that message as
                // an error.
                if (!_infoCached.equals(_info)) {
                    return new RoomOpenHelper.ValidationResult(false, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + _infoCached + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + _info);
                }
                // A successful result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        Context context = configuration.context;
        String name = configuration.name;
        // The context is checked only after the delegate is built. A null context throws before
        // the factory is ever called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory creates the real helper with the given name and the delegate as
        // its callback. A null name gives an in-memory database.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(delegate).build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns a fixed-size empty list, so elements cannot be added to it.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty mutable set is returned on each call.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps VideoDao to an empty list, so no converter instances have to be supplied for it.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed in the
        // configuration.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached. An exception from
            // execSQL leaves the transaction unmarked, so endTransaction rolls it back.
            super.beginTransaction();
            // Empties just one table, whose backquoted name comes from a single helper call.
            _db.execSQL("DELETE FROM `" + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + "`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failure. The full WAL checkpoint that follows moves
            // logged pages back into the main database file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public VideoDao videoDao() {
        VideoDao videoDao;
        // Fast path that skips the lock once the DAO exists.
        if (this.videoDao != null) {
            return this.videoDao;
        }
        // The field is checked again under the lock, so two threads that both pass the first check
        // still create only one VideoDaoImpl.
        synchronized (this) {
            if (this.videoDao == null) {
                this.videoDao = new VideoDaoImpl(this);
            }
            // Copied into a local while the lock is held, so the method returns that instance
            // without another volatile read.
            videoDao = this.videoDao;
        }
        return videoDao;
    }
}
