/*
 * Drives MainActivity's Home page under Robolectric. Each test starts the activity with a saved
 * config and waits until the first load settles on the not-found view. It then feeds answers
 * straight into the fragment's observers rather than waiting on the backend. Helpers build videos,
 * episodes, sections and recents, lay out a RecyclerView so one of its rows can be clicked, and
 * read the single extra of the next started intent or the action of an open options dialog. The
 * fields controller, activity, home and b are set only by startHome, so every test must call it
 * before touching them.
 */
package com.db.guia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.db.guia.MainActivity;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Recent;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.ConfigResponse;
import com.db.guia.data.response.HomeResponse;
import com.db.guia.databinding.FragmentHomePageBinding;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.activity.ListActivity;
import com.db.guia.ui.activity.ResponseObserver;
import com.db.guia.ui.adapter.HomeEpisodeAdapter;
import com.db.guia.ui.adapter.RecentAdapter;
import com.db.guia.ui.dialog.OptionsDialogFragment;
import com.db.guia.ui.fragment.ContinueWatchingObserver;
import com.db.guia.ui.fragment.HomeAdsBannerListener;
import com.db.guia.ui.fragment.HomeFragment;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Issue 4: the Home tab as MainActivity hosts it (its first page). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * JUnit runs this rule around each test, and the first-load results the tests expect
     * (not-found, a hidden message box, no recents) depend on what it serves.
     */
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(null);
    /**
     * Kept so a test can drive later lifecycle steps such as pause and resume after setup.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * If no fragment has the tag "f0", this yields null and the binding read on the next line
     * fails; a different fragment under that tag makes the cast throw.
     */
    private HomeFragment home;
    /**
     * Read from the fragment's public binding field and cast to the Home layout's binding; the
     * assertions in this class go through it.
     */
    private FragmentHomePageBinding b;

    // Starts MainActivity on the Home page and waits for the real load (its answer can't be parsed: not found)
    private void startHome(Config config) {
        // Saved before setup so the activity reads it on create; the ads test relies on this to
        // turn the home banner on.
        TestSupport.saveConfig(config);
        // setup() runs create, start, resume and visible, so the fragment, its view and its
        // binding exist by the next lines.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        b = (FragmentHomePageBinding) home.binding;
        // Waiting here lets each test begin with the first load already finished, before it
        // changes any view or feeds an answer.
        TestSupport.idleUntil(() -> b.viewNotFound.getRoot().getVisibility() == View.VISIBLE);
    }

    private void startHome() {
        startHome(TestSupport.config());
    }

    /**
     * Poster and backdrop addresses are derived from the id on the loopback host, with a "-b"
     * suffix for the backdrop.
     */
    private static Video video(String id, String name) {
        Video video = new Video();
        video.setId(id);
        video.setName(name);
        video.setPoster("http://127.0.0.1/" + id + ".jpg");
        video.setBackdrop("http://127.0.0.1/" + id + "-b.jpg");
        return video;
    }

    /**
     * Builds a fresh episode on every call; the cast and download checks pass such a copy with
     * equal fields, not the adapter's own item.
     */
    private static Episode episode() {
        Episode episode = new Episode();
        episode.setId("ep-12");
        episode.setName("Episódio 2");
        episode.setSerieId("serie-3");
        episode.setSerieName("Série Três");
        episode.setSerieBackdrop("http://127.0.0.1/serie-3-b.jpg");
        return episode;
    }

    /**
     * Every section gets the same title; only the id, loadMore and videos vary, and the tests read
     * loadMore through the see-more button and the id through the list extra.
     */
    private static Section section(int id, boolean loadMore, Video... videos) {
        Section section = new Section();
        section.setTitle("Populares");
        section.setId(id);
        section.setLoadMore(loadMore);
        // Wrapped in an ArrayList so the data is mutable, unlike the fixed-size view Arrays.asList
        // returns; with no videos the section holds an empty list.
        section.setData(new ArrayList<>(Arrays.asList(videos)));
        return section;
    }

    /**
     * A null episodeId gives a movie row, as recent("m1", null) in the continue-watching test,
     * while a non-null one gives an episode row.
     */
    private static Recent recent(String videoId, String episodeId) {
        Recent recent = new Recent();
        recent.setVideoId(videoId);
        recent.setVideoTitle("Título " + videoId);
        recent.setVideoSubtitle("Sub " + videoId);
        recent.setEpisodeId(episodeId);
        recent.setVideoBackdrop("http://127.0.0.1/" + videoId + "-b.jpg");
        return recent;
    }

    /**
     * Two banners, one episode, two genres and two sections: section 7 with one video and see-more
     * on, and section 0 empty with it off; the counts asserted later come from here.
     */
    private HomeResponse filled() {
        HomeResponse response = new HomeResponse();
        response.setBanners(new ArrayList<>(Arrays.asList(video("b1", "Banner 1"), video("b2", "Banner 2"))));
        response.setEpisodes(new ArrayList<>(Collections.singletonList(episode())));
        response.setGenres(new ArrayList<>(Arrays.asList(TestSupport.generic("28", "Ação"), TestSupport.generic("35", "Comédia"))));
        response.setSections(new ArrayList<>(Arrays.asList(section(7, true, video("v9", "Filme 9")), section(0, false))));
        return response;
    }

    // The answer goes through the observer the fragment registers (ResponseObserver case 2)
    private void answer(HomeResponse response) {
        // Calling onChanged directly delivers the answer without the backend; idling the main
        // looper afterwards runs any UI work it posted before the test asserts.
        new ResponseObserver(home, 2).onChanged(response);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rows exist only after layout, so the list is measured exactly 1080 wide and at most 1920
     * high, then laid out; a position that was not laid out has no holder, and the dereference
     * below throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // The intent started next, with its extras: every hidden key is "", so one extra is left (the last put)
    private Object startedExtra(Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so each call checks a different
        // start, and a second read for the same tap finds none.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals(1, extras.size());
        // Returns the value under that single key as it is stored: a Video, a String or a Boolean,
        // depending on the tap.
        return extras.get(extras.keySet().iterator().next());
    }

    // The options dialog the tap opened (its arguments keep the action, the last put); dismissed after reading
    private ActionType optionsDialogAction() {
        // Idling first lets the dialog's pending fragment transaction commit, so it appears in
        // getFragments.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OptionsDialogFragment) {
                Bundle args = fragment.requireArguments();
                ((OptionsDialogFragment) fragment).dismiss();
                // Idling after the dismiss commits it, so a following call cannot find this same
                // dialog again.
                shadowOf(Looper.getMainLooper()).idle();
                return (ActionType) args.get(args.keySet().iterator().next());
            }
        }
        // Reached when no OptionsDialogFragment is attached, so a tap that opens no dialog fails
        // the test here.
        throw new AssertionError("no options dialog");
    }

    @Test
    public void realLoadShowsNotFoundAndRetryReloads() {
        startHome();
        assertEquals(View.GONE, b.viewLoading.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.viewNotFound.btnRetry.getVisibility());
        assertEquals(View.GONE, b.msg.getVisibility()); // the config answer can't be parsed either
        assertEquals(View.GONE, b.recents.getRoot().getVisibility()); // the recents database fails to open

        // The two checks after the click run before any idling, so they see the synchronous switch
        // to loading.
        b.viewNotFound.btnRetry.performClick();
        assertEquals(View.VISIBLE, b.viewLoading.getRoot().getVisibility());
        assertEquals(View.GONE, b.viewNotFound.getRoot().getVisibility());
        TestSupport.idleUntil(() -> b.viewNotFound.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.viewLoading.getRoot().getVisibility());
    }

    @Test
    public void homeAnswerFillsBannersEpisodesGenresSectionsAndBannersScroll() {
        startHome();
        // Loading is made visible by hand so the next check proves that the answer itself hides
        // it.
        b.viewLoading.getRoot().setVisibility(View.VISIBLE);
        answer(filled());
        assertEquals(View.GONE, b.viewLoading.getRoot().getVisibility());
        assertEquals(2, b.vpBanners.getAdapter().getItemCount());
        // The pager shows the same adapter object the fragment keeps in bannersAdapter; the
        // failed-answer test expects that field to stay null.
        assertSame(home.bannersAdapter, b.vpBanners.getAdapter());
        assertEquals(2, ((ViewGroup) b.dots.getChildAt(0)).getChildCount()); // a dot per banner
        assertEquals(1, b.rvEpisodes.getAdapter().getItemCount());
        assertEquals(2, b.rvGenres.getAdapter().getItemCount());
        assertEquals(2, b.rvSections.getAdapter().getItemCount());
        // Row 0 is section 7 with loadMore true and row 1 is section 0 with loadMore false, so
        // only the first row shows see-more.
        assertEquals(View.VISIBLE, row(b.rvSections, 0).findViewById(R.id.button_view_more).getVisibility());
        assertEquals(View.GONE, row(b.rvSections, 1).findViewById(R.id.button_view_more).getVisibility());

        // auto-scroll is posted in onResume only (the answer came after it): from the next resume it moves
        // to the next page at once, then every 10 s, wrapping to the first; a pause stops it
        controller.pause();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, b.vpBanners.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, b.vpBanners.getCurrentItem());
        controller.pause();
        // Twenty seconds would cover two more 10 s steps; the page staying at 0 shows that the
        // pause removed the scheduled scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0, b.vpBanners.getCurrentItem());
    }

    @Test
    public void failedOrEmptyAnswer() {
        startHome();
        // Not-found is hidden by hand before each answer so each assertion shows whether that
        // answer turns it back on.
        b.viewNotFound.getRoot().setVisibility(View.GONE);
        // HomeResponse(false) leaves not-found showing and creates no banner adapter, so both the
        // pager adapter and bannersAdapter stay null.
        answer(new HomeResponse(false));
        assertEquals(View.VISIBLE, b.viewNotFound.getRoot().getVisibility());
        assertNull(b.vpBanners.getAdapter());
        assertNull(home.bannersAdapter);

        b.viewNotFound.getRoot().setVisibility(View.GONE);
        // A HomeResponse built without the false flag but with nothing in it still gets every list
        // an adapter, each with zero items, and leaves neither not-found nor loading showing.
        answer(new HomeResponse());
        assertEquals(View.GONE, b.viewNotFound.getRoot().getVisibility());
        assertEquals(View.GONE, b.viewLoading.getRoot().getVisibility());
        assertEquals(0, b.vpBanners.getAdapter().getItemCount());
        assertEquals(0, b.rvEpisodes.getAdapter().getItemCount());
        assertEquals(0, b.rvGenres.getAdapter().getItemCount());
        assertEquals(0, b.rvSections.getAdapter().getItemCount());
    }

    @Test
    public void bannerAndSectionItemTapsOpenDetailsAfterTheInterstitial() {
        startHome();
        answer(filled());
        // setCurrentItem without smooth scrolling applies the page change at once, with no
        // animation to wait for.
        b.vpBanners.setCurrentItem(1, false); // swiped to the second banner
        // The pager's first child is the RecyclerView that holds its pages; position 1 is the
        // second banner, b2, whose Video becomes the DetailsActivity extra.
        row((RecyclerView) b.vpBanners.getChildAt(0), 1).performClick();
        assertEquals("b2", ((Video) startedExtra(DetailsActivity.class)).getId());

        // Each section row holds its own RecyclerView of videos; row 0 of the first section's list
        // is v9.
        RecyclerView sectionVideos = row(b.rvSections, 0).findViewById(R.id.recycler_view);
        row(sectionVideos, 0).performClick();
        assertEquals("v9", ((Video) startedExtra(DetailsActivity.class)).getId());
    }

    @Test
    public void latestEpisodePlayCastDownloadThroughTheOptionsDialog() {
        startHome();
        answer(filled());
        // play: the dialog opens, then the recent is written to Room, whose database fails to open (hidden SQL)
        assertThrows(SQLiteException.class, () -> row(b.rvEpisodes, 0).performClick());
        assertEquals(ActionType.PLAY, optionsDialogAction());

        // Cast and download are invoked through the adapter's listener with a fresh episode()
        // rather than by clicking within a row.
        HomeEpisodeAdapter adapter = (HomeEpisodeAdapter) b.rvEpisodes.getAdapter();
        adapter.listener.onCastClick(episode(), 0);
        assertEquals(ActionType.CAST, optionsDialogAction());
        adapter.listener.onDownloadClick(episode(), 0);
        assertEquals(ActionType.DOWNLOAD, optionsDialogAction());
    }

    @Test
    public void genreChipOpensTheListOfThatGenre() {
        startHome();
        answer(filled());
        // Row 1 is the second genre, built with id 35, and that id becomes the only extra of the
        // list intent.
        row(b.rvGenres, 1).performClick();
        assertEquals("35", startedExtra(ListActivity.class));
    }

    @Test
    public void seeMoreOnASectionAndMoreOnLatestEpisodesOpenLists() {
        startHome();
        answer(filled());
        row(b.rvSections, 0).findViewById(R.id.button_view_more).performClick();
        assertEquals("7", startedExtra(ListActivity.class)); // the section's own id
        // Called on the fragment directly because no section in the filled answer has id 0 with
        // see-more on.
        home.onViewMoreClick(section(0, true));
        assertEquals("3", startedExtra(ListActivity.class)); // a section without id

        // The latest-episodes more link passes the string latest_episodes as its extra instead of
        // an id.
        b.textEpisodesMore.performClick();
        assertEquals(activity.getString(R.string.latest_episodes), startedExtra(ListActivity.class));
    }

    @Test
    public void continueWatchingRowShowsTheRecentsAndActsOnThem() {
        startHome();
        // Built on home and given lists by hand, the way a recents query would deliver them.
        ContinueWatchingObserver observer = new ContinueWatchingObserver(home);
        // m1 has no episode id and s2 has ep-5, giving one movie row and one episode row in that
        // order.
        observer.onChanged(Arrays.asList(recent("m1", null), recent("s2", "ep-5")));
        assertEquals(View.VISIBLE, b.recents.getRoot().getVisibility());
        assertEquals(activity.getString(R.string.continue_watching), b.recents.textTitle.getText().toString());
        RecentAdapter adapter = (RecentAdapter) b.recents.recyclerView.getAdapter();
        assertSame(home.recentAdapter, adapter);
        assertEquals(2, adapter.getItemCount());

        row(b.recents.recyclerView, 0).performClick(); // a movie: the dialog to play it
        assertEquals(ActionType.PLAY, optionsDialogAction());
        // an episode: the dialog, then the recent's new date is written to Room (fails: hidden SQL)
        assertThrows(SQLiteException.class, () -> row(b.recents.recyclerView, 1).performClick());
        assertEquals(ActionType.PLAY, optionsDialogAction());
        // Cast and download on the episode recent each throw after opening their dialog, which is
        // then read and dismissed in turn.
        assertThrows(SQLiteException.class, () -> adapter.listener.onCastClick(recent("s2", "ep-5"), 1));
        assertEquals(ActionType.CAST, optionsDialogAction());
        assertThrows(SQLiteException.class, () -> adapter.listener.onDownloadClick(recent("s2", "ep-5"), 1));
        assertEquals(ActionType.DOWNLOAD, optionsDialogAction());
        // For delete, only the SQLiteException is asserted; no dialog is read afterwards.
        assertThrows(SQLiteException.class,
                () -> row(b.recents.recyclerView, 0).findViewById(R.id.button_delete).performClick());

        b.recents.buttonViewMore.performClick();
        assertEquals(true, startedExtra(ListActivity.class)); // the recents list

        // An empty list hides the whole continue-watching row again.
        observer.onChanged(new ArrayList<Recent>());
        assertEquals(View.GONE, b.recents.getRoot().getVisibility());
    }

    @Test
    public void messageBoxTapOpensItsActionAndBannerAdGoesThroughTheStandIn() {
        // The default test config with home ads enabled, saved by startHome before the activity is
        // created.
        Config config = TestSupport.config();
        config.getValidation().setAdsHomeEnabled(true);
        startHome(config);
        // the stand-in loads no banner: the view stays hidden until its listener hears of one
        assertEquals(View.GONE, b.bannerView.getVisibility());
        // The banner view exposes its listener, and calling onAdsLoaded on it directly is what
        // makes the view visible.
        assertTrue(b.bannerView.listener instanceof HomeAdsBannerListener);
        b.bannerView.listener.onAdsLoaded();
        assertEquals(View.VISIBLE, b.bannerView.getVisibility());

        // the box shows the message of the config it receives, and its tap opens that message's action
        androidx.core.view.inputmethod.MessageOrTabsListener messageObserver = new androidx.core.view.inputmethod.MessageOrTabsListener(home);
        ConfigResponse response = new ConfigResponse();
        response.setConfig(TestSupport.config());
        // Only the action is changed, so the body's tap starts an ACTION_VIEW intent whose data is
        // that address.
        response.getConfig().getMsg().setAction("https://example.org/shown");
        messageObserver.onChanged(response);
        assertEquals(View.VISIBLE, b.msg.getVisibility());
        assertEquals("Aviso", b.textMsgTitle.getText().toString());
        assertEquals("Novidades no catálogo", b.textMsgBody.getText().toString());
        b.textMsgBody.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/shown", intent.getDataString());

        // A disabled message hides the box, and a ConfigResponse built with false hides it as
        // well.
        response.getConfig().getMsg().setEnabled(false);
        messageObserver.onChanged(response);
        assertEquals(View.GONE, b.msg.getVisibility());
        messageObserver.onChanged(new ConfigResponse(false));
        assertEquals(View.GONE, b.msg.getVisibility());
    }
}
