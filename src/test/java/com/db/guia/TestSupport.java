package com.db.guia;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.db.guia.data.model.AppMessage;
import com.db.guia.data.model.Cloudflare;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Generic;
import com.db.guia.data.model.Message;
import com.db.guia.data.model.User;
import com.db.guia.data.model.Validation;
import com.db.guia.data.model.Video;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.UserUtils;

import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * The set-up of the tests against the backend replacement, as a rule: before each test reset(), the backend
     * started and the given config saved (none if null); after it the backend stopped. A test may stop it sooner.
     */
    public static final class Backend extends ExternalResource {
        private final Config config;
        private BackendServer server;

        public Backend(Config config) {
            this.config = config;
        }

        @Override
        protected void before() throws Exception {
            reset();
            server = startBackend();
            if (config != null) {
                saveConfig(config);
            }
        }

        @Override
        protected void after() {
            server.stop();
        }

        /** Stops the backend now: the app's requests fail from here on. */
        public void stop() {
            server.stop();
        }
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

    /** Selects the bottom navigation item of MainActivity; gives the page's fragment once it is there. */
    public static Fragment tab(MainActivity main, int itemId, int position) {
        main.binding.bottomNavigation.setSelectedItemId(itemId);
        FragmentManager fragments = main.getSupportFragmentManager();
        idleUntil(() -> fragments.findFragmentByTag("f" + position) != null);
        return fragments.findFragmentByTag("f" + position);
    }

    /** The last fragment of the type that the manager holds, null if none. */
    public static <T extends Fragment> T last(FragmentManager fragments, Class<T> type) {
        T found = null;
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** The first fragment of the type that the manager holds once the main looper has run. */
    public static <T extends Fragment> T find(FragmentManager fragments, Class<T> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row view of the adapter position, laid out if the list hasn't been yet. */
    public static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row view of the adapter position after the list is measured and laid out again (its items may have changed). */
    public static View relaidRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest toast (the app's toast view), null if none was shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text_message)).getText().toString();
    }

    /** Logs the backend's demo user (id 1) in. */
    public static void login() {
        User user = new User();
        user.setId("1");
        UserUtils.getInstance(app()).setUser(user);
    }

    public static Video video(String id, String name, boolean recents) {
        Video video = new Video();
        video.setId(id);
        video.setName(name);
        video.setYear("2021");
        video.setType("movie");
        video.setRecents(recents);
        return video;
    }

    public static Generic generic(String id, String name) {
        Generic generic = new Generic();
        generic.setId(id);
        generic.setName(name);
        return generic;
    }
}
