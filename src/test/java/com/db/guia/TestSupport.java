package com.db.guia;

import android.app.Application;

import com.db.guia.data.model.AppMessage;
import com.db.guia.data.model.Cloudflare;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Message;
import com.db.guia.data.model.Validation;
import com.db.guia.ui.tools.utils.ConfigUtils;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import br.kleberf65.androidutils.ads.entities.AdsConfig;

/**
 * Shared set-up of the app's tests: the process-wide singletons start empty (one process per app on a
 * device, one JVM for all tests here), the crash handler that ends the process is taken out, the
 * backend replacement runs, and a config stands saved as the splash would save it (the backend's
 * answer can't be parsed with the hidden keys, see README).
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Port of the backend replacement; the app reaches it on 18089 (settings.xml). */
    public static final int PORT = Integer.getInteger("backend.port", BackendServer.DEFAULT_PORT);

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Empties the singletons and takes out the crash handler; call first in each test's set-up. */
    public static void reset() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        for (String name : new String[]{
                "com.db.guia.ui.tools.utils.ConfigUtils#instance",
                "com.db.guia.ui.tools.utils.UserUtils#instance",
                "com.db.guia.ui.tools.utils.TokenUtils#INSTANCE",
                "com.db.guia.ui.tools.utils.SeasonUtils#instance",
                "com.db.guia.ui.tools.utils.EpisodesUtils#instance",
                "com.db.guia.data.db.VideoDatabase#instance",
                "com.db.guia.data.db.RecentsDatabase#INSTANCE",
                "com.db.guia.data.db.EpisodeDatabase#INSTANCE",
                "br.kleberf65.androidutils.ads.a#g",
                "br.kleberf65.androidutils.ads.rewarded.b#g",
                "br.kleberf65.androidutils.ads.rewarded.c#g",
                "com.db.guia.data.network.TokenAuthenticator#instance",
                "com.squareup.picasso.Picasso#singleton"}) {
            String[] parts = name.split("#");
            try {
                Field field = Class.forName(parts[0]).getDeclaredField(parts[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(name, e);
            }
        }
        // the manifest's provider, which a device creates at start and Robolectric doesn't
        Robolectric.setupContentProvider(PicassoProvider.class, "com.db.guia.com.squareup.picasso");
    }

    public static BackendServer startBackend() throws Exception {
        if (PORT != BackendServer.DEFAULT_PORT) {
            // several test runs on one machine: the app's requests reach this run's backend through it
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", PORT)));
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
        }
        BackendServer server = new BackendServer(PORT);
        server.start();
        return server;
    }

    /** A config with every part the screens read, as ConfigCallback builds it from a full answer. */
    public static Config config() {
        Config config = new Config();
        config.setAds(new AdsConfig());
        config.setValidation(new Validation());
        config.setCloudflare(new Cloudflare());
        Message msg = new Message();
        msg.setTitle("Aviso");
        msg.setMessage("Novidades no catálogo");
        msg.setAction("https://example.org/news");
        msg.setEnabled(true);
        config.setMsg(msg);
        config.setAppMessage(new AppMessage());
        AppMessage playerMessage = new AppMessage();
        playerMessage.setTitle("Erro");
        playerMessage.setMessage("Não foi possível reproduzir");
        config.setPlayerMessage(playerMessage);
        config.setRequestsEnabled(true);
        config.setPipEnabled(true);
        config.setRequestPlayerTimer(900000);
        return config;
    }

    public static Config saveConfig(Config config) {
        ConfigUtils.getInstance(app()).setConfig(config);
        return config;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
