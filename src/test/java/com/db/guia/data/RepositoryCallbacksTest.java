package com.db.guia.data;

import static org.junit.Assert.*;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.AppComponent;
import com.db.guia.MainApplication;
import com.db.guia.TestSupport;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Tmdb;
import com.db.guia.data.response.ConfigResponse;
import com.db.guia.data.response.PedidosResponse;
import com.db.guia.data.response.PointsResponse;
import com.db.guia.data.response.TmdbResponse;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.data.repository.ConfigCallback;
import com.db.guia.data.repository.PedidosCallback;
import com.db.guia.data.repository.PointsCallback;
import com.db.guia.data.repository.PointsMessageCallback;
import com.db.guia.data.repository.TmdbCallback;
import com.db.guia.data.repository.VideosCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import backend.BackendServer;
import retrofit2.Response;

// The repositories' Retrofit callbacks, on the app's own ConfigApi, MainApi and TmdbApi
@RunWith(RobolectricTestRunner.class)
public class RepositoryCallbacksTest {
    private BackendServer backend;
    private AppComponent graph;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        backend = TestSupport.startBackend();
        graph = (AppComponent) ((MainApplication) TestSupport.app()).generatedComponent();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(MutableLiveData<T> liveData) {
        TestSupport.idleUntil(() -> liveData.getValue() != null);
        return liveData.getValue();
    }

    private static String hidden() {
        return com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
    }

    // With the backend down every call fails, and each callback posts its failed response
    @Test
    public void failedCallsPostFailedResponses() {
        backend.stop();
        MutableLiveData<ConfigResponse> config = new MutableLiveData<>();
        graph.getRemoteServiceProvider().get().getAppConfig().enqueue(new ConfigCallback(null, config));
        assertFalse(await(config).isSuccess());
        MutableLiveData<PedidosResponse> pedidos = new MutableLiveData<>();
        graph.getApiServiceProvider().get().getPedidos(1).enqueue(new PedidosCallback(null, pedidos));
        assertFalse(await(pedidos).isSuccess());
        MutableLiveData<PointsResponse> points = new MutableLiveData<>();
        graph.getApiServiceProvider().get().postPoints("1").enqueue(new PointsMessageCallback(null, points));
        assertFalse(await(points).isSuccess());
        assertNotNull(points.getValue().getMessage());
        MutableLiveData<TmdbResponse> tmdb = new MutableLiveData<>();
        graph.getTmdbServiceProvider().get().searchTmdb("movie", "Estação", 1).enqueue(new TmdbCallback(null, "movie", tmdb));
        assertFalse(await(tmdb).isSuccess());
    }

    // Answers whose shape survives the hidden keys are read: TMDB's visible keys, the requests list, the points
    @Test
    public void backendAnswersThatCanBeReadAreParsed() {
        MutableLiveData<TmdbResponse> tmdb = new MutableLiveData<>();
        graph.getTmdbServiceProvider().get().searchTmdb("movie", "estação", 1).enqueue(new TmdbCallback(null, "movie", tmdb));
        assertTrue(await(tmdb).isSuccess());
        assertFalse(tmdb.getValue().getData().isEmpty());
        for (Tmdb title : tmdb.getValue().getData()) {
            assertEquals("movie", title.getType());
            assertTrue(title.getTitle(), title.getTitle().toLowerCase().contains("estação"));
            assertNotNull(title.getTmdb());
        }

        // one hidden key per request: each request reads as its count, most requested first
        MutableLiveData<PedidosResponse> pedidos = new MutableLiveData<>();
        graph.getApiServiceProvider().get().getPedidos(1).enqueue(new PedidosCallback(null, pedidos));
        assertTrue(await(pedidos).isSuccess());
        assertEquals(2, pedidos.getValue().getPedidos().size());
        assertEquals(3, pedidos.getValue().getPedidos().get(0).getCount());
        assertEquals(1, pedidos.getValue().getPedidos().get(1).getCount());

        // the points answer collapses to its last value, the button text
        MutableLiveData<PointsResponse> points = new MutableLiveData<>();
        graph.getApiServiceProvider().get().getPoints("1").enqueue(new PointsCallback(null, points));
        assertTrue(await(points).getText().startsWith("Ganhar"));
        assertFalse(points.getValue().isSuccess());
    }

    // A video list body built the way the backend builds it (keys through the string runtime); the config's
    // TMDB block list drops the blocked titles
    @Test
    public void videoListParserKeepsOnlyUnblockedTitles() throws Exception {
        JSONObject item = new JSONObject().put(hidden(), "900301");
        String body = new JSONObject().put(hidden(), new JSONArray().put(item)).toString();
        MutableLiveData<VideosResponse> videos = new MutableLiveData<>();
        new VideosCallback(null, videos).onResponse(null, Response.success(body));
        ShadowLooper.idleMainLooper();
        assertTrue(videos.getValue().isSuccess());
        assertEquals("900301", videos.getValue().getVideos().get(0).getTmdb());

        Config config = TestSupport.config();
        config.setTmdbBlocksEnabled(true);
        config.setTmdbBlocks(Collections.singletonList("900301"));
        TestSupport.saveConfig(config);
        new VideosCallback(null, videos).onResponse(null, Response.success(body));
        ShadowLooper.idleMainLooper();
        assertTrue(videos.getValue().getVideos().isEmpty());

        new VideosCallback(null, videos).onResponse(null, Response.success("[]"));
        ShadowLooper.idleMainLooper();
        assertFalse(videos.getValue().isSuccess());
    }
}
