/*
 * Runs PkgVersionLoader synchronously against a TemplateManager whose loading flag is already set.
 * It checks that the loader reads the JSON file in the template version folder into
 * VersionHolder.info, and that it clears the flag whether the file parses or not.
 */
package com.bytedance.sdk.component.adexpress.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PkgVersionLoaderTest {

    @Before
    public void setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // VersionHolder.info is static, so a version read in one test would otherwise make the
        // other test's null checks fail.
        VersionHolder.info = null;
    }

    @After
    public void tearDown() {
        AppContextHolder.context = null;
        VersionHolder.info = null;
    }

    private static void writePackageInfo(String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(TemplateManager.getVersionDir(), "temp_pkg_info.json"))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static TemplateManager load() {
        TemplateManager manager = new TemplateManager();
        // The flag starts true so that the later false assertions show that run() itself cleared
        // it.
        manager.loading.set(true);
        new PkgVersionLoader(manager, "pkg-version").run();
        return manager;
    }

    @Test
    public void readsTheSavedPackageVersion() throws IOException {
        writePackageInfo("{\"version\":\"3.1.0\"}");

        TemplateManager manager = load();

        assertEquals("3.1.0", VersionHolder.info.version);
        assertFalse(manager.loading.get());
    }

    @Test
    public void aMissingOrUnreadableFileLeavesTheVersionAndEndsLoading() throws IOException {
        assertFalse(load().loading.get());
        assertNull(VersionHolder.info);

        // Text that isn't JSON must leave the version null, just like the unwritten case.
        writePackageInfo("not json");
        assertFalse(load().loading.get());
        assertNull(VersionHolder.info);
    }
}
