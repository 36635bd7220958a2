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

public final class EpisodeDatabase_Impl extends EpisodeDatabase {
    public volatile DatabaseMarker cachedEpisodeDao;

    @Override
    public r c() {
        HashMap hashMap = new HashMap(0);
        return new r(this, hashMap, new HashMap(0), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
    }

    @Override
    public androidx.sqlite.db.d d(l configuration) {
        e0 helperCallback = new e0(configuration, new e0.a(1) {
            public void a(androidx.sqlite.db.b db) {
                db.m(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                db.m(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                db.m(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
            }

            public void b(androidx.sqlite.db.b db) {
                db.m(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                List<d0.b> g = EpisodeDatabase_Impl.this.g;
                if (g != null) {
                    int size = g.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(EpisodeDatabase_Impl.this.g.get(i));
                    }
                }
            }

            public void c(androidx.sqlite.db.b db) {
                List<d0.b> g = EpisodeDatabase_Impl.this.g;
                if (g != null) {
                    int size = g.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(EpisodeDatabase_Impl.this.g.get(i));
                    }
                }
            }

            public void d(androidx.sqlite.db.b db) {
                EpisodeDatabase_Impl.this.a_4 = db;
                EpisodeDatabase_Impl.this.k(db);
                List<d0.b> g = EpisodeDatabase_Impl.this.g;
                if (g != null) {
                    int size = g.size();
                    for (int i = 0; i < size; i++) {
                        EpisodeDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            public void f(androidx.sqlite.db.b db) {
                androidx.room.util.c.a(db);
            }

            public e0.b g(androidx.sqlite.db.b db) {
                HashMap hashMap = new HashMap(10);
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 1, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), new androidx.room.util.d.a(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), true, 0, null, 1));
                androidx.room.util.d expected = new androidx.room.util.d(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), hashMap, new HashSet(0), new HashSet(0));
                androidx.room.util.d existing = androidx.room.util.d.a(db, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                if (expected.equals(existing)) {
                    return new e0.b(true, null);
                }
                return new e0.b(false, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + expected + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + existing);
            }

            public void e(androidx.sqlite.db.b db) {
            }
        }, com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        Context context = configuration.b;
        String str = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.a.a(new androidx.sqlite.db.d.b(context, str, helperCallback, false));
    }

    @Override
    public List<androidx.room.migration.b> e(Map<Class<? extends androidx.room.migration.a>, androidx.room.migration.a> map) {
        return Arrays.asList(new androidx.room.migration.b[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.migration.a>> f() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap hashMap = new HashMap();
        hashMap.put(DatabaseMarker.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public DatabaseMarker episodeDao() {
        DatabaseMarker databaseMarker;
        if (this.cachedEpisodeDao != null) {
            return this.cachedEpisodeDao;
        }
        synchronized (this) {
            if (this.cachedEpisodeDao == null) {
                this.cachedEpisodeDao = new DatabaseMarker_Impl(this);
            }
            databaseMarker = this.cachedEpisodeDao;
        }
        return databaseMarker;
    }
}
