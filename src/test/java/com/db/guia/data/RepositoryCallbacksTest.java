/*
 * Drives the repositories' Retrofit callbacks and checks what each puts into the MutableLiveData
 * it is given. Calls are either enqueued on the graph's real ConfigApi, MainApi and TmdbApi
 * against the backend rule, or a callback's onResponse is invoked directly with a built Response
 * and a null Call. Every check first lets the main looper run, through await or idleMainLooper, so
 * posted values have landed. The cases are transport failure, error statuses, answers that can be
 * read, and the video-list parser with the TMDB block list from the saved config.
 */
package com.db.guia.data;

import static com.bytedance.sdk.component.e.a.b.b.a.e;
import static org.junit.Assert.*;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.AppComponent;
import com.db.guia.MainApplication;
import com.db.guia.TestSupport;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Tmdb;
import com.db.guia.data.network.MainApi;
import com.db.guia.data.repository.*;
import com.db.guia.data.response.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import okhttp3.ResponseBody;
import retrofit2.Response;

// The repositories' Retrofit callbacks on the app's own ConfigApi, MainApi and TmdbApi
@RunWith(RobolectricTestRunner.class)
public class RepositoryCallbacksTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(null);
    private AppComponent graph;
    private MainApi api;

    @Before
    public void setUp() {
        graph = (AppComponent) ((MainApplication) TestSupport.app()).generatedComponent();
        api = graph.getApiServiceProvider().get();
    }

    /**
     * Polls through TestSupport.idleUntil until the LiveData holds a value, since enqueued calls
     * answer off the main thread and the value arrives later.
     */
    private static <T> T await(MutableLiveData<T> liveData) {
        TestSupport.idleUntil(() -> liveData.getValue() != null);
        return liveData.getValue();
    }

    // With the backend down each call fails, and each callback posts its failed response
    @Test
    public void failedCallsPostFailedResponses() {
        // Stopping the backend first makes each enqueued call below fail in transport, so it is
        // each callback's failure path that sets the value.
        backend.stop();
        MutableLiveData<ConfigResponse> config = new MutableLiveData<>();
        graph.getRemoteServiceProvider().get().getAppConfig().enqueue(new ConfigCallback(null, config));
        assertFalse(await(config).isSuccess());
        MutableLiveData<PedidosResponse> pedidos = new MutableLiveData<>();
        api.getPedidos(1).enqueue(new PedidosCallback(null, pedidos));
        assertFalse(await(pedidos).isSuccess());
        MutableLiveData<PointsResponse> points = new MutableLiveData<>();
        api.postPoints("1").enqueue(new PointsMessageCallback(null, points));
        assertFalse(await(points).isSuccess());
        // On failure the points callback also carries a message, checked beyond the success flag.
        assertNotNull(points.getValue().getMessage());
        MutableLiveData<TmdbResponse> tmdb = new MutableLiveData<>();
        graph.getTmdbServiceProvider().get().searchTmdb("movie", "a", 1).enqueue(new TmdbCallback(null, "movie", tmdb));
        assertFalse(await(tmdb).isSuccess());
    }

    // An error status posts a failed response too, so no observer is left waiting
    @Test
    public void errorAnswersPostFailedResponses() {
        // A 500 with an empty body; the same Response object is reused for all five callbacks, and
        // null is passed for the Call.
        Response<String> error = Response.error(500, ResponseBody.create("", null));
        MutableLiveData<EpisodeResponse> episodes = new MutableLiveData<>();
        new LatestEpisodesCallback(null, episodes).onResponse(null, error);
        MutableLiveData<Boolean> flag = new MutableLiveData<>();
        new FlagCallback(null, flag).onResponse(null, error);
        MutableLiveData<Boolean> status = new MutableLiveData<>();
        new StatusCallback(null, status).onResponse(null, error);
        MutableLiveData<VideosResponse> videos = new MutableLiveData<>();
        new AccountItemsCallback(null, "", videos).onResponse(null, error);
        MutableLiveData<UserResponse> user = new MutableLiveData<>();
        new UserCallback(null, user).onResponse(null, error);
        // One idle of the main looper lets all five posted values arrive before they are read.
        ShadowLooper.idleMainLooper();
        assertFalse(episodes.getValue().isSuccess());
        // The Boolean callbacks must post false rather than leave the LiveData empty: a null here
        // would throw on unboxing instead of passing.
        assertFalse(flag.getValue());
        assertFalse(status.getValue());
        assertFalse(videos.getValue().isSuccess());
        assertFalse(user.getValue().isSuccess());
    }

    // Answers whose shape survives the hidden keys are read: TMDB's visible keys, the requests list, the points
    @Test
    public void backendAnswersThatCanBeReadAreParsed() {
        MutableLiveData<TmdbResponse> tmdb = new MutableLiveData<>();
        graph.getTmdbServiceProvider().get().searchTmdb("movie", "estação", 1).enqueue(new TmdbCallback(null, "movie", tmdb));
        assertTrue(await(tmdb).isSuccess());
        assertFalse(tmdb.getValue().getData().isEmpty());
        for (Tmdb title : tmdb.getValue().getData()) {
            // Each title carries the type passed to the callback, and the search text must appear
            // in each, ignoring case.
            assertEquals("movie", title.getType());
            assertTrue(title.getTitle(), title.getTitle().toLowerCase().contains("estação"));
        }
        // one hidden key per request: each reads as its count, most requested first
        MutableLiveData<PedidosResponse> pedidos = new MutableLiveData<>();
        api.getPedidos(1).enqueue(new PedidosCallback(null, pedidos));
        assertTrue(await(pedidos).isSuccess());
        assertEquals(2, pedidos.getValue().getPedidos().size());
        // Order is checked by count, 3 before 1.
        assertEquals(3, pedidos.getValue().getPedidos().get(0).getCount());
        assertEquals(1, pedidos.getValue().getPedidos().get(1).getCount());
        // the points answer collapses to its last value, the button text
        MutableLiveData<PointsResponse> points = new MutableLiveData<>();
        api.getPoints("1").enqueue(new PointsCallback(null, points));
        assertTrue(await(points).getText().startsWith("Ganhar"));
        // The text is readable even though the response reports no success.
        assertFalse(points.getValue().isSuccess());
    }

    /**
     * Runs VideosCallback on a ready body with no network and returns what it set; the config
     * saved at that moment decides the filtering, which is why the same body gives different
     * results after saveConfig.
     */
    private static VideosResponse parse(String body) {
        MutableLiveData<VideosResponse> videos = new MutableLiveData<>();
        new VideosCallback(null, videos).onResponse(null, Response.success(body));
        ShadowLooper.idleMainLooper();
        return videos.getValue();
    }

    // A video list built as the backend builds it (keys through the string runtime); the TMDB block list drops titles
    @Test
    public void videoListParserKeepsOnlyUnblockedTitles() throws Exception {
        // The item and the outer object are both keyed with the value e returns, so the body
        // matches what the parser looks up; the single id is 900301.
        JSONObject item = new JSONObject().put(e(new byte[]{}, new byte[]{}), "900301");
        String body = new JSONObject().put(e(new byte[]{}, new byte[]{}), new JSONArray().put(item)).toString();
        assertEquals("900301", parse(body).getVideos().get(0).getTmdb());
        Config config = TestSupport.config();
        config.setTmdbBlocksEnabled(true);
        config.setTmdbBlocks(Collections.singletonList("900301"));
        TestSupport.saveConfig(config);
        assertTrue(parse(body).isSuccess());
        // Once 900301 is on the enabled block list, the same body still parses as a success but
        // its one title is dropped, leaving an empty list.
        assertTrue(parse(body).getVideos().isEmpty());
        // A top-level JSON array instead of an object is reported as a failed response.
        assertFalse(parse("[]").isSuccess());
    }
}
