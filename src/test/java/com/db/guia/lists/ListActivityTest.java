/*
 * Drives ListActivity through the intents its callers start. Each test fires a caller's click or
 * ad callback from MainActivity's home or account tab, builds ListActivity from the recorded
 * intent and waits until its loading view is gone. It then swaps the view models for recording
 * copies, so later API and DAO calls land in calls. The tests feed the videosData, explorerData
 * and recentsData observers directly and check the adapter count, the not-found and loading views
 * and the pager bar. Because the swap happens after the first load, calls holds only what later
 * taps and loads request.
 */
package com.db.guia.lists;

import static com.db.guia.TestSupport.row;
import static com.db.guia.TestSupport.video;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.*;
import com.db.guia.data.response.*;
import com.db.guia.databinding.ListActivityBinding;
import com.db.guia.ui.activity.*;
import com.db.guia.ui.dialog.OptionsDialogFragment;
import com.db.guia.ui.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

/**
 * J29, J30: the List screen, started with its callers' intents. All extras share the key "": the last one put
 * picks the mode (a boolean: episodes; "": the user's list; another string: the explorer type).
 */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest extends ListsTestBase {

    private HomeFragment home() {
        // Returns the fragment tagged "f0" in MainActivity's fragment manager, cast to
        // HomeFragment; the listeners that start the list screen take it as their host.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** Starts the list screen with the intent that the caller's action started, once its first load is done. */
    private ListActivity start(Runnable caller) {
        // The caller's action records an activity start on main, and Robolectric's shadow hands
        // back that intent once; the assert makes sure it targets ListActivity before the intent
        // is reused to build the screen.
        caller.run();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        // The loading view's root turning GONE marks the end of the first load, so the recording
        // view models installed next never see it.
        TestSupport.idleUntil(() -> shown(binding(list).viewLoading) == View.GONE);
        // The view models are rebuilt over recording proxies (see ListsTestBase.recording); only
        // calls made through these new fields are logged, and anything still held by the old
        // instances goes unrecorded.
        list.videoViewModel = recording(list.videoViewModel);
        list.recentsViewModel = recording(list.recentsViewModel);
        return list;
    }

    private ListActivity continueWatching() {
        // Position 1 of the home navigation listener opens the list in episodes mode with
        // isRecentsList also true, as the first and fourth tests assert.
        return start(() -> new ListNavigationClickListener(home(), 1).onClick(null));
    }

    private ListActivity genre() {
        Generic genre = TestSupport.generic("7", "Ação");
        // Closing the genre's ad starts the list in explorer-type mode; the genre id "7" becomes
        // listType and is the first argument of every exploreByType call.
        return start(() -> new GenericListAdListener(home(), genre).onAdClosed());
    }

    private static ListActivityBinding binding(ListActivity list) {
        // The binding field is declared with a more general type, so the cast is needed to reach
        // the list layout's views.
        return (ListActivityBinding) list.binding;
    }

    private static VideosResponse videos(int pages, Video... items) {
        // The page count drives the pager: with 1 page both buttons are invisible, and with 3
        // pages next shows on pages 1 and 2 and back shows from page 2 on.
        VideosResponse response = new VideosResponse();
        response.getVideos().addAll(Arrays.asList(items));
        response.setPages(pages);
        return response;
    }

    private static Recent recent(String episodeId, String subtitle) {
        // Every recent built here shares the title "Série A", so the subtitle tells them apart; it
        // is also the argument the recording DAO logs, as in findRecent[Série A] and
        // deleteRecent[Filme A].
        Recent recent = new Recent();
        recent.setVideoTitle("Série A");
        recent.setVideoSubtitle(subtitle);
        recent.setEpisodeId(episodeId);
        return recent;
    }

    private static ActionType optionsAction(ListActivity list) {
        // Idling lets the dialog transaction commit. The dialog is then removed with commitNow, so
        // the next tap's lookup finds only its own dialog, and its action type is read back from
        // the arguments.
        ShadowLooper.idleMainLooper();
        OptionsDialogFragment options = TestSupport.last(list.getSupportFragmentManager(), OptionsDialogFragment.class);
        list.getSupportFragmentManager().beginTransaction().remove(options).commitNow();
        return (ActionType) options.requireArguments().getSerializable("");
    }

    @Test
    public void episodesModeLoadsTheLatestEpisodesPageByPage() {
        ListActivity list = continueWatching();
        ListActivityBinding b = binding(list);
        assertTrue(list.isEpisodeList);
        // this answer keeps its shape under the one key and parses
        assertTrue(b.rvVideos.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, shown(b.viewNotFound));
        // the recents flag shares the key and is true as well: the pager bar is hidden
        assertEquals(View.GONE, b.loadMoreView.getVisibility());
        // Next and then back ask for page 2 and then page 1, so the page counter starts at 1 and
        // moves one step per tap; performClick fires the listeners even though the bar is GONE.
        b.textNext.performClick();
        b.textBack.performClick();
        assertEquals(Arrays.asList("loadMoreEpisodesByPage[2]", "loadMoreEpisodesByPage[1]"), calls);
    }

    @Test
    public void userListModePagesThroughTheAccountList() {
        TestSupport.login();
        HomeAccountFragment account = (HomeAccountFragment) TestSupport.tab(main, R.id.navigation_account, 4);
        ListActivity list = start(() -> new FavoritesClickListener(account).onClick(null));
        ListActivityBinding b = binding(list);
        assertEquals("", list.listType);
        // itens_account collapses to one key: AccountItemsCallback fails and not-found shows
        assertEquals(View.VISIBLE, shown(b.viewNotFound));
        // Feeding the observer directly replaces the account answer, so the pager can be checked
        // page by page.
        list.videosData.onChanged(videos(1, video("1", "Filme A", false)));
        assertEquals(1, b.rvVideos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.loadMoreView.getVisibility());
        assertEquals(View.INVISIBLE, b.textBack.getVisibility());
        assertEquals(View.INVISIBLE, b.textNext.getVisibility());
        // With 3 pages, page 1 shows only next, page 2 shows both and page 3 hides next. The log
        // shows the page as the last itemsAccount argument, with the empty listType in the middle:
        // 2, then 3, then back to 2.
        list.videosData.onChanged(videos(3, video("1", "Filme A", false)));
        assertEquals(View.VISIBLE, b.textNext.getVisibility());
        b.textNext.performClick();
        list.videosData.onChanged(videos(3, video("2", "Filme B", false)));
        assertEquals(View.VISIBLE, b.textBack.getVisibility());
        assertEquals(View.VISIBLE, b.textNext.getVisibility());
        b.textNext.performClick();
        list.videosData.onChanged(videos(3, video("3", "Filme C", false)));
        assertEquals(View.INVISIBLE, b.textNext.getVisibility());
        b.textBack.performClick();
        assertEquals(Arrays.asList("itemsAccount[1, , 2]", "itemsAccount[1, , 3]", "itemsAccount[1, , 2]"), calls);
        // A VideosResponse constructed with false brings the not-found view back.
        list.videosData.onChanged(new VideosResponse(false));
        assertEquals(View.VISIBLE, shown(b.viewNotFound));
    }

    @Test
    public void explorerTypeModeFromAGenreIntent() {
        ListActivity list = genre();
        ListActivityBinding b = binding(list);
        assertEquals("7", list.listType);
        assertEquals(View.VISIBLE, shown(b.viewNotFound));
        ExplorerResponse page = new ExplorerResponse();
        page.getVideos().add(video("1", "Filme A", false));
        page.setPages(2);
        // With 2 pages, next and back still log exploreByType[7, 2] and then exploreByType[7, 1],
        // because performClick runs the listeners on a hidden bar.
        list.explorerData.onChanged(page);
        assertEquals(1, b.rvVideos.getAdapter().getItemCount());
        // the subtitle shares the key (the id): a subtitled list hides its pager bar
        assertEquals(View.GONE, b.loadMoreView.getVisibility());
        b.textNext.performClick();
        b.textBack.performClick();
        assertEquals(Arrays.asList("exploreByType[7, 2]", "exploreByType[7, 1]"), calls);
    }

    @Test
    public void recentsModeShowsTheSavedRecentsInAGrid() throws Exception {
        ListActivity list = continueWatching();
        ListActivityBinding b = binding(list);
        assertTrue(list.isRecentsList);
        // the episodes flag (same key) goes first: the mode is driven through the flags
        list.isEpisodeList = false;
        // Clearing the episodes flag and calling loadVideos again makes the screen load in recents
        // mode.
        list.loadVideos();
        // The sleep gives the background database work time before the looper is idled; the
        // loading view still showing proves that no recents were posted.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // RecentDao's live query: Room can't open on the hidden SQL, nothing is posted
        assertEquals(View.VISIBLE, shown(b.viewLoading));
        // Two recents arriving fill a two-column grid and hide the loading view; an empty list
        // afterwards shows not-found.
        list.recentsData.onChanged(Arrays.asList(recent("", "Filme A"), recent("11", "Série A")));
        assertEquals(2, b.rvVideos.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) b.rvVideos.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, shown(b.viewLoading));
        list.recentsData.onChanged(Collections.emptyList());
        assertEquals(View.VISIBLE, shown(b.viewNotFound));
    }

    @Test
    public void videoActionsOpenDetailsAndDeleteAndTheBannerShowsWhenLoaded() {
        ListActivity list = genre();
        ListActivityBinding b = binding(list);
        ExplorerResponse page = new ExplorerResponse();
        page.getVideos().add(video("1", "Filme A", true));
        list.explorerData.onChanged(page);
        // Tapping a row starts DetailsActivity with the Video parcelable under the shared key; its
        // id "1" matches the row's video.
        row(b.rvVideos, 0).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", ((Video) details.getParcelableExtra("")).getId());
        View remove = row(b.rvVideos, 0).findViewById(R.id.btn_remove);
        // The delete goes through the recording VideoDao proxy, so deleteById[1] is logged before
        // the click ends in SQLiteException.
        assertThrows(SQLiteException.class, remove::performClick);
        assertEquals(Arrays.asList("deleteById[1]"), calls);
        // the stand-in banner loads nothing; the library's "loaded" callback shows it
        assertEquals(View.GONE, b.bannerView.getVisibility());
        ((ListBannerListener) b.bannerView.listener).onAdsLoaded();
        // The banner stays GONE until the listener's onAdsLoaded runs, which makes it VISIBLE.
        assertEquals(View.VISIBLE, b.bannerView.getVisibility());
    }

    @Test
    public void episodeActionsOpenTheOptionsDialog() {
        ListActivity list = continueWatching();
        View row = row(binding(list).rvVideos, 0);
        // The cast and download buttons each open an OptionsDialogFragment carrying CAST and
        // DOWNLOAD; optionsAction removes each dialog before the next tap.
        row.findViewById(R.id.button_cast).performClick();
        assertEquals(ActionType.CAST, optionsAction(list));
        row.findViewById(R.id.button_download).performClick();
        assertEquals(ActionType.DOWNLOAD, optionsAction(list));
        // play first saves the recent: Room fails to open on the hidden SQL
        assertThrows(SQLiteException.class, row::performClick);
        // Only the findRecent lookup is logged before the exception, so no later step of the play
        // path runs.
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("findRecent["));
    }

    @Test
    public void recentActionsPlayAndDelete() {
        ListActivity list = continueWatching();
        ListActivityBinding b = binding(list);
        list.recentsData.onChanged(Arrays.asList(recent("", "Filme A"), recent("11", "Série A")));
        // The first recent opens PLAY options without any recorded DAO call, so calls stays empty.
        row(b.rvVideos, 0).performClick();
        assertEquals(ActionType.PLAY, optionsAction(list));
        assertTrue(calls.isEmpty());
        // an episode's recent opens the options, then is saved again: Room fails there
        assertThrows(SQLiteException.class, () -> row(b.rvVideos, 1).performClick());
        assertEquals(ActionType.PLAY, optionsAction(list));
        assertEquals(Arrays.asList("findRecent[Série A]"), calls);
        assertThrows(SQLiteException.class,
                () -> row(b.rvVideos, 0).findViewById(R.id.button_delete).performClick());
        // The delete logs deleteRecent with the subtitle "Filme A" as the second entry, after the
        // earlier findRecent.
        assertEquals("deleteRecent[Filme A]", calls.get(1));
    }
}
