/*
 * Builds the recent, video and episode DAOs from the application's dependency graph and checks
 * that the databases behind them throw SQLiteException once Room opens them. The first test calls
 * the synchronous queries and inserts directly and forces the episode database open through its
 * open helper. The second subscribes to a LiveData query and catches the failure from the thread
 * Room runs it on. setUp calls TestSupport.reset before taking the graph.
 */
package com.db.guia.data;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteException;

import androidx.lifecycle.LiveData;

import com.db.guia.AppComponent;
import com.db.guia.MainApplication;
import com.db.guia.TestSupport;
import com.db.guia.data.db.EpisodeDatabase;
import com.db.guia.data.db.RecentDao;
import com.db.guia.data.db.VideoDao;
import com.db.guia.data.model.Recent;
import com.db.guia.data.model.Video;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The DAOs as the app's graph builds them: the hidden schema SQL is "", so each Room database fails to open
@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
    private AppComponent graph;

    @Before
    public void setUp() {
        TestSupport.reset();
        // The generated component is cast to AppComponent to reach the DAO providers.
        graph = (AppComponent) ((MainApplication) TestSupport.app()).generatedComponent();
    }

    @Test
    public void everyDatabaseFailsOnOpen() {
        RecentDao recents = graph.getRecentsDaoProvider().get();
        assertThrows(SQLiteException.class, () -> recents.findRecent("Episódio 1"));
        assertThrows(SQLiteException.class, () -> recents.insertRecent(new Recent()));
        VideoDao videos = graph.getVideoDaoProvider().get();
        Video video = new Video();
        video.setId("1");
        assertThrows(SQLiteException.class, () -> videos.insertVideo(video));
        assertThrows(SQLiteException.class, () -> videos.getVideo("1"));
        // The returned DAO is not used; the failure is reached instead by opening
        // EpisodeDatabase.INSTANCE's writable database directly.
        graph.getEpisodeDaoProvider().get();
        assertThrows(SQLiteException.class, () -> EpisodeDatabase.INSTANCE.getOpenHelper().getWritableDatabase());
    }

    // A LiveData query (the recents and favourites lists) fails on Room's background thread and delivers nothing
    @Test
    public void liveQueryFailsOnRoomsThread() {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // The LiveData query runs off the test thread, so assertThrows cannot see its exception; a
        // default handler records it instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure.set(e));
        LiveData<List<Video>> videos = graph.getVideoDaoProvider().get().observeVideos(20);
        // An observer is what makes the LiveData active and starts the query; reaching this lambda
        // means a list was delivered, which fails the test.
        videos.observeForever(list -> fail("delivered " + list));
        TestSupport.idleUntil(() -> failure.get() != null);
        // The thread receives a wrapper whose cause is the SQLiteException, so the cause is
        // checked rather than the thrown type.
        assertTrue(failure.get().getCause() instanceof SQLiteException);
        assertNull(videos.getValue());
    }
}
