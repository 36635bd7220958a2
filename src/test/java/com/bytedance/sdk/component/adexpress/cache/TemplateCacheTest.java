/*
 * Checks the template cache's writes against a TemplateDatabase built on the Robolectric
 * application. Saving inserts a row and then updates that same row, removal deletes only the ids
 * it is given, and a null record, an empty id or a missing database writes nothing. Before each
 * test the database is set on the shared AdExpressConfig singleton, which is how these tests hand
 * it to the cache, and it is cleared again afterwards. md5Of reads the table directly, so the
 * checks see what reached the database and not only the cache's memory.
 */
package com.bytedance.sdk.component.adexpress.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.bytedance.sdk.component.adexpress.template.config.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.template.config.TemplateDatabase;
import com.bytedance.sdk.component.adexpress.template.model.TemplateRecord;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplateCacheTest {

    private TemplateDatabase database;
    /**
     * Every cursor the database hands out, including those the cache opens inside saveTemplate, so
     * a test can check that each one was closed.
     */
    private final List<Cursor> cursors = new ArrayList<>();

    @Before
    public void setUp() {
        // Both static hooks are set here and cleared in tearDown, so a later test never starts
        // with this test's context or database.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        database = new TemplateDatabase(RuntimeEnvironment.getApplication()) {
            @Override
            public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                                String groupBy, String having, String orderBy) {
                // Delegates to the real query and only records the cursor, so results are
                // unchanged.
                Cursor cursor = super.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
                cursors.add(cursor);
                return cursor;
            }
        };
        AdExpressConfig.getInstance().database = database;
    }

    @After
    public void tearDown() {
        AdExpressConfig.getInstance().database = null;
        AppContextHolder.context = null;
        database.close();
    }

    /**
     * Only id and md5 vary between records; the remaining fields are fixed so a record is complete
     * enough to be saved.
     */
    private static TemplateRecord record(String id, String md5) {
        TemplateRecord record = new TemplateRecord();
        record.id = id;
        record.rit = "rit";
        record.md5 = md5;
        record.url = "http://127.0.0.1/" + id;
        record.data = "{}";
        record.version = "1";
        record.updateTime = 42L;
        return record;
    }

    private String md5Of(String id) {
        // The cursor is closed by try-with-resources, so md5Of's own queries also pass the
        // closed-cursor check.
        try (Cursor cursor = database.query("template_diff_new", new String[]{"md5"}, "id=?", new String[]{id}, null, null, null)) {
            // At most one row per id: saving the same id twice must update the row, not add a
            // second one.
            assertTrue(cursor.getCount() <= 1);
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void saveTemplateInsertsThenUpdatesItsRow() {
        TemplateCache cache = TemplateCache.getInstance();
        cache.saveTemplate(record("save-1", "aaa"));
        assertEquals("aaa", md5Of("save-1"));

        TemplateRecord newer = record("save-1", "bbb");
        cache.saveTemplate(newer);

        assertEquals("bbb", md5Of("save-1"));
        // The memory cache must hold the newer object itself, not only an equal one.
        assertSame(newer, cache.memoryCache.get("save-1"));
        assertTrue(cache.pendingIds.contains("save-1"));
        // This loop includes cursors the cache opened internally while saving.
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void removeTemplatesDeletesOnlyTheGivenIds() {
        TemplateCache cache = TemplateCache.getInstance();
        cache.saveTemplate(record("remove-1", "a"));
        cache.saveTemplate(record("remove-2", "b"));

        // Only remove-1 is passed, so remove-2's row must survive with md5 "b".
        cache.removeTemplates(new HashSet<>(Collections.singletonList("remove-1")));

        assertNull(md5Of("remove-1"));
        assertNull(cache.memoryCache.get("remove-1"));
        assertEquals("b", md5Of("remove-2"));
    }

    @Test
    public void nothingIsWrittenForANullRecordAnEmptyIdOrWithoutDatabase() {
        TemplateCache cache = TemplateCache.getInstance();
        // A null record, then a record whose id is empty, then a valid record while the config has
        // no database; none of them may produce a row.
        cache.saveTemplate(null);
        cache.saveTemplate(record("", "a"));
        AdExpressConfig.getInstance().database = null;
        cache.saveTemplate(record("skip-1", "a"));
        // removeTemplates is also called without a database, and it must return without throwing.
        cache.removeTemplates(new HashSet<>(Arrays.asList("remove-none")));
        AdExpressConfig.getInstance().database = database;

        // md5Of reads through the test's own database field, so these checks work whatever the
        // config holds.
        assertNull(md5Of(""));
        assertNull(md5Of("skip-1"));
        assertNull(cache.memoryCache.get("skip-1"));
    }
}
