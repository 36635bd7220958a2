package com.db.guia.data.db;

import android.content.Context;

import androidx.room.d0;
import androidx.room.e0;
import androidx.room.l;
import androidx.room.r;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class RecentsDatabase_Impl extends RecentsDatabase {
    public volatile RecentDao recentDao;

    @Override
    public r c() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new r(this, shadowTablesMap, viewTables, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
    }

    @Override
    public androidx.sqlite.db.d d(l configuration) {
        e0 openHelper = new e0(configuration, new e0.a(1) {
            @Override
            public void a(androidx.sqlite.db.b db) {
                db.m(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                db.m(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                db.m(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
            }

            @Override
            public void b(androidx.sqlite.db.b db) {
                db.m(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                List<d0.b> callbacks = RecentsDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = RecentsDatabase_Impl.this.g.size();

                    // The callbacks have no work for this event; only their presence is checked.
                    for (int i = 0; i < size; ++i) {
                        d0.b callback = RecentsDatabase_Impl.this.g.get(i);
                        Objects.requireNonNull(callback);
                    }
                }

            }

            @Override
            public void c(androidx.sqlite.db.b db) {
                List<d0.b> callbacks = RecentsDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = RecentsDatabase_Impl.this.g.size();

                    for (int i = 0; i < size; ++i) {
                        d0.b callback = RecentsDatabase_Impl.this.g.get(i);
                        Objects.requireNonNull(callback);
                    }
                }

            }

            @Override
            public void d(androidx.sqlite.db.b db) {
                RecentsDatabase_Impl.this.a_4 = db;
                RecentsDatabase_Impl.this.k(db);
                List<d0.b> callbacks = RecentsDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = RecentsDatabase_Impl.this.g.size();

                    for (int i = 0; i < size; ++i) {
                        RecentsDatabase_Impl.this.g.get(i).a(db);
                    }
                }

            }

            @Override
            public void e(androidx.sqlite.db.b db) {
            }

            @Override
            public void f(androidx.sqlite.db.b db) {
                androidx.room.util.c.a(db);
            }

            @Override
            public e0.b g(androidx.sqlite.db.b db) {
                HashMap<String, androidx.room.util.d.a> columns = new HashMap<>(9);
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), true, 1, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), false, 0, null, 1));
                columns.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), true, 0, null, 1));
                HashSet<androidx.room.util.d.b> foreignKeys = new HashSet<>(0);
                HashSet<androidx.room.util.d.d_2> indices = new HashSet<>(0);
                androidx.room.util.d expected = new androidx.room.util.d(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), columns, foreignKeys, indices);
                androidx.room.util.d existing = androidx.room.util.d.a(db, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                e0.b result;
                if (!expected.equals(existing)) {
                    StringBuilder message = new StringBuilder();
                    message.append(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                    message.append(expected);
                    message.append(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
                    message.append(existing);
                    result = new e0.b(false, message.toString());
                } else {
                    result = new e0.b(true, null);
                }

                return result;
            }
        }, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[0], new byte[0]));
        Context context = configuration.b;
        String name = configuration.c;
        if (context != null) {
            androidx.sqlite.db.d.b openHelperConfiguration = new androidx.sqlite.db.d.b(context, name, openHelper, false);
            return configuration.a.a(openHelperConfiguration);
        } else {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
    }

    @Override
    public List<androidx.room.migration.b> e(Map<Class<? extends androidx.room.migration.a>, androidx.room.migration.a> map) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.a>> f() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(RecentDao.class, Collections.emptyList());
        return typeConverters;
    }

    // Lazily creates the DAO with double-checked locking.
    @Override
    public RecentDao recentDao() {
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
