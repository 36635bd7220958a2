/*
 * Loads the saved template package version from a JSON file in the TemplateManager version
 * directory, turns it into a VersionInfo and stores it in the shared VersionHolder.info field.
 * Read, parse and close failures are only logged. After that, the manager's loading flag is
 * cleared, refresh is called and the manager is marked not loaded, whether or not the file was
 * found or parsed.
 */
package com.bytedance.sdk.component.adexpress.cache;

import com.bytedance.sdk.component.adexpress.template.config.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.template.model.VersionInfo;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.ProcessUtils;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.handler.MainHandlerHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class PkgVersionLoader extends NamedRunnable {

    public final TemplateManager manager;

    public PkgVersionLoader(TemplateManager manager,String name){
        super(name);
        this.manager = manager;
    }

    @Override
    public void run() {

        VersionInfo tempVersion;

        InputStream stream = null;
        try {
            File file = TemplateManager.getVersionDir();
            File json = new File(file, "temp_pkg_info.json");
            long size = json.length();
            // File.length returns 0 for a file that does not exist, so an empty or missing file
            // goes to the else branch without being opened.
            if (size > 0L && json.exists() && json.isFile()) {
                // The buffer is sized to the whole file so the JSON text can be decoded in one
                // piece.
                byte[] buffer = new byte[(int) size];

                stream = new FileInputStream(json);
                stream.read(buffer);
                String version = new String(buffer, "utf-8");
                JSONObject ob = new JSONObject(version);
                tempVersion = VersionInfo.fromJson(ob);
                // When fromJson yields null, VersionHolder.info keeps whatever value it had
                // before.
                if (tempVersion != null) {
                    VersionHolder.info = tempVersion;
                    android.util.Log.i("Version", "old version read success: " + VersionHolder.info.version);
                }
            } else {
                android.util.Log.i("Version", "version pkg json file does not exist");
            }
        } catch (Throwable t) {
            android.util.Log.e("Version", "version init error", t);
        } finally {
            // Closing in finally releases the stream even when decoding or JSON parsing throws.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // This runs after the try block, so the loading flag is reset on both success and failure,
        // and a later load can start again.
        manager.loading.set(false);
        manager.refresh();
        manager.setLoaded(false);
        if(AdExpressConfig.getInstance().callback!=null) {
            // The post is made only when a callback is configured and the code runs in the main
            // process.
            if (ProcessUtils.isMainProcess(AppContextHolder.getContext())) {
                ((MainHandlerHolder) null).handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (AdExpressConfig.getInstance().callback != null) {
                            // no action is taken for the callback
                        }
                    }
                });
            }
        }


    }

}
