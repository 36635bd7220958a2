package com.bytedance.sdk.component.adexpress.cache;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the ad SDK's template package manager (the ad SDK is not served): it keeps the
 * loading state and the folder of the saved package. Fetching templates is not rebuilt.
 */
public class TemplateManager {

    public final AtomicBoolean loading = new AtomicBoolean(false);

    private volatile boolean loaded;

    /** The folder of the saved template package, under the app's files. */
    public static File getVersionDir() {
        File dir = new File(AppContextHolder.getContext().getFilesDir(), "ad_template_pkg");
        dir.mkdirs();
        return dir;
    }

    /** Would fetch newer templates; no template server is rebuilt, so nothing is fetched. */
    public void refresh() {
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
