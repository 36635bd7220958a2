/*
 * Supplies the concrete Room database behind RecentsDatabase: it defines the schema callbacks that
 * Room's open helper invokes, checks the table's shape when it is opened, and hands out one shared
 * RecentDao. createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite open-helper
 * factory. Room then calls createAllTables on first creation, onValidateSchema to compare the
 * expected and actual columns, and onOpen, which stores the database handle and starts
 * invalidation tracking before user callbacks run. clearAllTables empties the table inside a
 * transaction, and recentDao lazily creates the DAO that all callers share.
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

public final class RecentsDatabase_Impl extends RecentsDatabase {
    /**
     * Cached DAO, volatile so that the unlocked first read in recentDao sees a fully published
     * instance created by another thread.
     */
    public volatile RecentDao recentDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // No shadow tables or views are registered, so the tracker watches only the table name
        // passed as the last argument.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The two trailing strings given to
        // RoomOpenHelper are the identity hashes that Room compares with the stored hash to detect
        // a changed schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Called only when the database file is new; the three statements run in order,
                // and one that throws aborts creation.
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Room calls this when a destructive migration discards the old schema, before
                // createAllTables rebuilds it.
                db.execSQL(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                List<RoomDatabase.Callback> callbacks = RecentsDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = RecentsDatabase_Impl.this.mCallbacks.size();

                    // The callbacks have no work for this event; only their presence is checked.
                    for (int i = 0; i < size; ++i) {
                        RoomDatabase.Callback callback = RecentsDatabase_Impl.this.mCallbacks.get(i);
                        Objects.requireNonNull(callback);
                    }
                }

            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // As in dropAllTables, registered callbacks are only checked for null here and
                // none of their methods is invoked on creation.
                List<RoomDatabase.Callback> callbacks = RecentsDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = RecentsDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        RoomDatabase.Callback callback = RecentsDatabase_Impl.this.mCallbacks.get(i);
                        Objects.requireNonNull(callback);
                    }
                }

            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The handle is stored before internalInitInvalidationTracker so that the tracker
                // and later queries use this open connection. User onOpen callbacks run last, once
                // tracking is ready.
                RecentsDatabase_Impl.this.mDatabase = db;
                RecentsDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> callbacks = RecentsDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = RecentsDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        RecentsDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }

            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Drops Room's FTS content-sync triggers before any migration runs.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Expected layout of the table, with nine columns. The first is the only
                // primary-key column (position 1), and only it and the last column are NOT NULL.
                // Each final argument of 1 marks the column as defined by the entity.
                HashMap<String, androidx.room.util.TableInfo.Column> columns = new HashMap<>(9);
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), true, 1, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.TableInfo.Column(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), true, 0, null, 1));
                // No foreign keys or indices are expected, so an existing table that has any of
                // them fails the comparison.
                HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<androidx.room.util.TableInfo.Index> indices = new HashSet<>(0);
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), columns, foreignKeys, indices);
                // Reads the actual columns, keys and indices of the same table from the open
                // database. The equality check below compares names, types, nullability and
                // primary-key positions.
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                RoomOpenHelper.ValidationResult result;
                // On a mismatch the message joins both TableInfo descriptions, so Room's resulting
                // error shows the expected and the found layouts together. A valid result carries
                // no message.
                if (!expected.equals(existing)) {
                    StringBuilder message = new StringBuilder();
                    message.append(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                    message.append(expected);
                    message.append(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                    message.append(existing);
                    result = new RoomOpenHelper.ValidationResult(false, message.toString());
                } else {
                    result = new RoomOpenHelper.ValidationResult(true, null);
                }

                return result;
            }
        }, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
        Context context = configuration.context;
        String name = configuration.name;
        // Without a context the helper configuration cannot be built, so creation fails here with
        // IllegalArgumentException instead of inside the factory.
        if (context != null) {
            androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration openHelperConfiguration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
            return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
        } else {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // No auto-migrations are declared, so the spec map passed in is ignored and an empty list
        // is returned.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // The DAO is registered with an empty converter list, so no type converters need to be
        // supplied through the builder.
        typeConverters.put(RecentDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because the delete, checkpoint and vacuum all block.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every row of the single table. The backticks quote the table name inside the
            // statement.
            _db.execSQL("DELETE FROM `" + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + "`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws, and it commits only when
            // setTransactionSuccessful was reached. The checkpoint then writes the write-ahead log
            // back into the main database file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. It is therefore skipped while an outer
            // transaction is still open, for example when clearAllTables is called from within
            // runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Lazily creates the DAO with double-checked locking.
    @Override
    public RecentDao recentDao() {
        // Once the DAO exists, this path returns it without locking. The second null check inside
        // the lock stops two threads that both saw null from each creating an instance.
        if (this.recentDao != null) {
            return this.recentDao;
        } else {
            synchronized (this) {
                if (this.recentDao == null) {
                    this.recentDao = new RecentDaoImpl(this);
                }

                return this.recentDao;
            }
        }
    }
}
