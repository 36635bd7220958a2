/*
 * Process-wide singleton that keeps template records in three places: the "template_diff_new"
 * table, an in-memory LRU map keyed by record id, and a set of ids that have been saved.
 * saveTemplate checks the local database to decide between an update and an insert, writes through
 * the provider client, and then caches the record. removeTemplates removes each id from memory and
 * deletes its row through the provider. Both methods return early when AdExpressConfig has no
 * database. Memory cache writes are guarded by lock, and provider calls synchronize on
 * ProviderHelper.class.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.sdk.component.adexpress.template.config.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.template.config.TemplateDatabase;
import com.bytedance.sdk.component.adexpress.template.model.TemplateRecord;
import com.bytedance.sdk.component.provider.api.ProviderClient;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.multipro.provider.ProviderHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 模版缓存类
 */
public class TemplateCache {

    public Object lock = new Object();

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile TemplateCache instance;

    /**
     * Checks once without the lock and again inside it, so only the first callers pay for
     * synchronization and only one instance is created.
     */
    public static TemplateCache getInstance() {
        if (instance == null) {
            synchronized (TemplateCache.class) {
                if (instance == null) {
                    instance = new TemplateCache();
                }
            }
        }
        return instance;
    }

    /**
     * Because sizeOf counts each entry as 1, the limit of 100 * 20 means up to 2000 records.
     * Adding one more evicts the least recently used record.
     */
    public LruCache<String, TemplateRecord> memoryCache = new LruCache<String, TemplateRecord>(100 * 20) {
        @Override
        public int sizeOf(String key, TemplateRecord value) {
            return 1;
        }

    };

    /**
     * 操作过的id
     */
    public Set<String> pendingIds = Collections.synchronizedSet(new HashSet<String>());

    /**
     * 添加缓存
     */
    public void saveTemplate(TemplateRecord record) {
        if (record == null) {
            return;
        }

        TemplateDatabase database = null;
        // Without a configured database, nothing is written or cached, not even the memory entry.
        if ((database = AdExpressConfig.getInstance().database) == null) {
            return;
        }

        // The id is the key for both the table row and the cache entry, so records with an empty
        // id are dropped.
        if (TextUtils.isEmpty(record.id)) {
            return;
        }

        // Existence is read from the local database directly, while the write below goes through
        // the provider.
        Cursor cursor = database.query("template_diff_new", null, "id=?", new String[]{record.id}, null, null, null);
        // The cursor is closed before any write so it is not held open during the provider call.
        boolean isExist = cursor.getCount() > 0;
        cursor.close();

        ContentValues values = new ContentValues();
        values.put("rit", record.rit);
        values.put("id", record.id);
        values.put("md5", record.md5);
        values.put("url", record.url);
        values.put("data", record.data);
        values.put("version", record.version);
        values.put("update_time", record.updateTime);

        if (isExist) {
            Context context = AppContextHolder.getContext();
            synchronized (ProviderHelper.class) {
                if (!TextUtils.isEmpty("template_diff_new")) {
                    // Provider errors are swallowed, so the record still reaches the memory cache
                    // and pendingIds even if the row write failed.
                    try {
                        ProviderClient client = ProviderHelper.getClient(context);
                        if (client != null) {
                            client.update(Uri.parse(ProviderHelper.getUriPrefix() + "template_diff_new"),
                                    values, "id=?", new String[]{record.id});
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }else{
            Context context = AppContextHolder.getContext();
            synchronized (ProviderHelper.class) {
                if (!TextUtils.isEmpty("template_diff_new")) {
                    try {
                        ProviderClient client = ProviderHelper.getClient(context);
                        if (client != null) {
                            client.insert(Uri.parse(ProviderHelper.getUriPrefix() + "template_diff_new"),
                                    values);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        // LruCache access is wrapped in the same lock that removeTemplates uses.
        synchronized (lock) {
            memoryCache.put(record.id, record);
        }
        // Ids are added here on every save, and removeTemplates does not take them out of this
        // set.
        pendingIds.add(record.id);


    }

    /**
     * 批量删除模版
     */
    public void removeTemplates(Set<String> idSet) {

        if (idSet == null || idSet.isEmpty()) {
            return;
        }

        String[] ids = null;
        if (AdExpressConfig.getInstance().database == null) {
            return;
        }

        // Copying to an array lets the loop index into the ids, and ids[i] is reused for the
        // delete argument.
        if ((ids = idSet.toArray(new String[idSet.size()])).length > 0) {
            for (int i = 0; i < ids.length; i++) {

                String id = ids[i];

                // An empty id skips only the memory removal. The provider delete below still runs
                // with that id.
                if (!TextUtils.isEmpty(id)) {
                    // When the cache is empty, the lock is not taken at all.
                    if (memoryCache != null && memoryCache.size() > 0) {
                        synchronized (lock) {
                            memoryCache.remove(id);
                        }
                    }
                }
                Context context = AppContextHolder.getContext();
                synchronized (ProviderHelper.class) {
                    if (!TextUtils.isEmpty("template_diff_new")) {
                        try {
                            ProviderClient client = ProviderHelper.getClient(context);
                            if (client != null) {
                                // Each id is deleted with its own provider call, one row per call,
                                // inside the ProviderHelper.class monitor.
                                client.delete(Uri.parse(ProviderHelper.getUriPrefix() + "template_diff_new"),
                                        "id=?", new String[]{ids[i]});
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }

            }

        }

    }

}
