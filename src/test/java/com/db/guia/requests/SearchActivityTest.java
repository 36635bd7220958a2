package com.db.guia.requests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.TmdbPageObserver;
import com.db.guia.MainActivity;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.model.Tmdb;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.TmdbResponse;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.databinding.ActivityMainBinding;
import com.db.guia.databinding.FragmentTmdbBinding;
import com.db.guia.databinding.SearchActivityBinding;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.activity.SearchActivity;
import com.db.guia.ui.adapter.TmdbPagerAdapter;
import com.db.guia.ui.fragment.SearchFragment;
import com.db.guia.ui.fragment.TmdbFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** SearchActivity as the app starts it: catalogue search from the main screen, the TMDB results, the tab strip. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(TestSupport.config());
    private MainActivity main;

    // The main screen's search field, as the user submits it; gives the intent it started
    private Intent searchFromMain(String query) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding b = (ActivityMainBinding) main.binding;
        b.edtSearch.setText(query);
        b.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(main).getNextStartedActivity();
    }

    private static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void catalogueSearchInThreeTabsOpensDetails() {
        assertNull(searchFromMain("  "));
        assertEquals(main.getString(R.string.query_empty), TestSupport.toast());

        Intent intent = searchFromMain("Estação");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        SearchActivityBinding b = (SearchActivityBinding) search.binding;
        assertFalse(search.isMoviesOnly);
        assertEquals("Estação", search.getSupportActionBar().getSubtitle().toString());
        assertEquals(3, b.tabLayout.getTabCount());
        assertEquals(search.getString(R.string.tab_animes_title), b.tabLayout.getTabAt(2).getText().toString());

        SearchFragment fragment = TestSupport.find(search.getSupportFragmentManager(), SearchFragment.class);
        // query and filter are read under "" (the filter, put last, wins); MainApi.search answers with its keys
        // collapsed to "": VideosCallback fails and the not-found view shows
        assertEquals("", fragment.query);
        TestSupport.idleUntil(() -> fragment.binding.viewNotFound.getRoot().getVisibility() == View.VISIBLE);
        assertNull(fragment.binding.rvVideos.getAdapter());

        // the observer SearchAdCallback registers (the fragment's videosObserver), with a full answer, sets the results adapter
        VideosResponse response = new VideosResponse();
        for (String id : new String[]{"7", "8"}) {
            Video video = new Video();
            video.setId(id);
            video.setName("Estação " + id);
            response.getVideos().add(video);
        }
        fragment.videosObserver.onChanged(response);
        RecyclerView rv = fragment.binding.rvVideos;
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.viewNotFound.getRoot().getVisibility());

        ShadowLooper.idleMainLooper();
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("8", ((Video) details.getParcelableExtra("")).getId());
    }

    @Test
    public void tabStripLook() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchFromMain("Estação")).setup().get();
        SearchActivityBinding b = (SearchActivityBinding) search.binding;
        // TabBackgroundRadius hands the styled tab views to SearchActivity (androidx.core.view.inputmethod.MessageOrTabsListener)
        TestSupport.idleUntil(() -> search.tabViews.size() == 3);
        assertEquals(R.drawable.bg_tab_selected, backgroundOf(search.tabViews.get(0)));
        assertEquals(R.drawable.bg_tab_unselected, backgroundOf(search.tabViews.get(1)));
        assertEquals(search.getString(R.string.tab_series_title), search.tabViews.get(1).getText().toString());

        b.tabLayout.getTabAt(2).select(); // SearchTabListener repaints
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.bg_tab_selected, backgroundOf(search.tabViews.get(2)));
        assertEquals(R.drawable.bg_tab_unselected, backgroundOf(search.tabViews.get(0)));
        assertEquals(2, b.viewPager.getCurrentItem());
    }

    // TMDB mode can't start with the hidden keys (see RequestsTabTest): its own pager adapter, as SearchActivity sets it
    private TmdbFragment tmdbResults() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchFromMain("Estação")).setup().get();
        ((SearchActivityBinding) search.binding).viewPager.setAdapter(new TmdbPagerAdapter(search, "Estação"));
        TmdbFragment fragment = TestSupport.find(search.getSupportFragmentManager(), TmdbFragment.class);
        TestSupport.idleUntil(() -> fragment.adapter.getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static void tapRequest(TmdbFragment fragment, int position) {
        ((FragmentTmdbBinding) fragment.binding).rvVideos.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.btn_request).performClick();
    }

    @Test
    public void tmdbResultsEndlessScrollAndRequest() {
        TestSupport.login();
        TmdbFragment fragment = tmdbResults();
        FragmentTmdbBinding b = (FragmentTmdbBinding) fragment.binding;
        // query and type are both read under "" (the type, put last, wins): TMDB's search of "" gives every title (Gson, visible keys)
        assertEquals("", fragment.searchQuery);
        assertEquals(6, fragment.adapter.getItemCount());
        assertEquals(View.GONE, b.viewNotFound.getRoot().getVisibility());
        assertEquals(View.GONE, b.viewLoading.getRoot().getVisibility());
        View row = b.rvVideos.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("A Última Estação", ((TextView) row.findViewById(R.id.text_name)).getText().toString());
        assertEquals("2018", ((TextView) row.findViewById(R.id.text_year)).getText().toString());

        // endless scroll asks for page 2 (one more observed answer; empty, the list keeps its rows)
        LifecycleRegistry lifecycle = (LifecycleRegistry) fragment.getViewLifecycleOwner().getLifecycle();
        int observers = lifecycle.getObserverCount();
        b.rvVideos.scrollBy(0, 100);
        assertEquals(observers + 1, lifecycle.getObserverCount());

        // request the title: addPedido's answer as an alert (with the collapsed keys success reads false)
        tapRequest(fragment, 0);
        TestSupport.idleUntil(() -> "Pedido enviado! Você tem 10 pontos.".equals(TestSupport.toast()));
        assertFalse(fragment.loadingDialog.isShowing());
        assertEquals(6, fragment.adapter.getItemCount());

        // a further page (the observer w) is reported as rows inserted after the six
        int[] inserted = new int[2];
        fragment.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        TmdbResponse page = new TmdbResponse();
        page.getData().add(new Tmdb());
        page.getData().add(new Tmdb());
        new TmdbPageObserver(fragment).onChanged(page);
        assertArrayEquals(new int[]{6, 2}, inserted);
    }

    @Test
    public void tmdbRequestNeedsALoginAndReportsAFailedSend() {
        TmdbFragment fragment = tmdbResults();
        tapRequest(fragment, 0);
        assertEquals(fragment.getString(R.string.message_login), TestSupport.toast());

        TestSupport.login();
        backend.stop();
        tapRequest(fragment, 0);
        assertTrue(fragment.loadingDialog.isShowing());
        TestSupport.idleUntil(() -> fragment.getString(R.string.error_to_send_request).equals(TestSupport.toast()));
        assertFalse(fragment.loadingDialog.isShowing());
    }
}
