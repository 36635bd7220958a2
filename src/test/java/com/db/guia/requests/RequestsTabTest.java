package com.db.guia.requests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.db.guia.MainActivity;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.model.Config;
import com.db.guia.data.response.PointsResponse;
import com.db.guia.databinding.ActivityMainBinding;
import com.db.guia.databinding.FragmentRequestSolicitedBinding;
import com.db.guia.databinding.SearchFragmentBinding;
import com.db.guia.ui.activity.SearchActivity;
import com.db.guia.ui.fragment.NewRequestFragment;
import com.db.guia.ui.fragment.RequestFragment;
import com.db.guia.ui.fragment.RequestSolicitedFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The Requests tab as MainActivity hosts it: new request (TMDB search, points) and requested titles. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTabTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(requestsConfig());
    private MainActivity main;
    private ActivityMainBinding mainBinding;

    private static Config requestsConfig() {
        Config config = TestSupport.config();
        config.setRequestButtonEnabled(true);
        config.getAds().b = 4; // a network with rewarded ads (the stand-in rewards at once)
        return config;
    }

    // MainActivity on its Requests page; the requests container's page `page` chosen through the main tab strip
    private <T extends Fragment> T openRequests(int page, Class<T> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mainBinding = (ActivityMainBinding) main.binding;
        TestSupport.tab(main, mainBinding.bottomNavigation.getMenu().getItem(MainActivity.REQUESTS_PAGE).getItemId(), MainActivity.REQUESTS_PAGE);
        mainBinding.tabLayout.getTabAt(page).select();
        return TestSupport.find(main.getSupportFragmentManager(), type);
    }

    private static void idleUntilToast(String text) {
        TestSupport.idleUntil(() -> text.equals(TestSupport.toast()));
    }

    @Test
    public void requestPagesFollowTheMainTabs() {
        openRequests(0, NewRequestFragment.class);
        RequestFragment requests = main.requestFragment;
        assertEquals(View.VISIBLE, mainBinding.tabLayout.getVisibility());
        mainBinding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, requests.binding.viewPager2.getCurrentItem());
        requests.binding.viewPager2.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, mainBinding.tabLayout.getSelectedTabPosition());
        mainBinding.bottomNavigation.setSelectedItemId(mainBinding.bottomNavigation.getMenu().getItem(0).getItemId());
        assertEquals(View.GONE, mainBinding.tabLayout.getVisibility());
    }

    @Test
    public void searchButtonOpensTheTmdbSearchAndRefusesAnEmptyQuery() {
        SearchFragmentBinding b = (SearchFragmentBinding) openRequests(0, NewRequestFragment.class).binding;
        b.btnSearch.performClick();
        assertEquals(main.getString(R.string.query_empty), TestSupport.toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        b.edtQuery.setText("Estação");
        b.btnSearch.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("", b.edtQuery.getText().toString());
        // title, query and TMDB flag are put under the same hidden key "": the flag, put last, is all that stays
        assertEquals(1, started.getExtras().size());
        assertTrue(started.getBooleanExtra("", false));
        assertNull(started.getStringExtra(""));

        // SearchActivity takes TMDB mode with its movie and series tabs, then reads the query (null) for its subtitle
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, started);
        Throwable error = assertThrows(Throwable.class, controller::setup);
        while (error.getCause() != null) error = error.getCause();
        assertTrue(error instanceof NullPointerException);
        assertEquals(SearchActivity.class.getName() + ".setupViews",
                error.getStackTrace()[0].getClassName() + "." + error.getStackTrace()[0].getMethodName());
        SearchActivity search = controller.get();
        assertTrue(search.isMoviesOnly);
        assertArrayEquals(new String[]{search.getString(R.string.tab_movies_title), search.getString(R.string.tab_series_title)},
                search.tabTitles);
    }

    @Test
    public void rewardedAdEarnsPointsAndThePointsLabelFollows() {
        TestSupport.login(); // the backend's demo user, 20 points
        NewRequestFragment fragment = openRequests(0, NewRequestFragment.class);
        SearchFragmentBinding b = (SearchFragmentBinding) fragment.binding;
        assertEquals(View.VISIBLE, b.btnRequestPoints.getVisibility());
        // first load of the label: the backend's answer reaches `points` (its keys collapse: only the last field, the text, stays)
        TestSupport.idleUntil(() -> fragment.userViewModel.points.getValue() != null);
        assertEquals("Ganhar 5 pontos (5 hoje)", fragment.userViewModel.points.getValue().getText());

        b.btnRequestPoints.performClick(); // the rewarded ad reports its reward at once
        // the server's message; with the collapsed keys success reads false, so l0 shows it as an alert
        idleUntilToast("Você ganhou 5 pontos! Total: 25.");
        TestSupport.idleUntil(() -> "Ganhar 5 pontos (4 hoje)".equals(fragment.userViewModel.points.getValue().getText()));

        // the label's observer (e.b.c) with a full answer
        PointsResponse points = new PointsResponse();
        points.setSuccess(true);
        points.setEnable(false);
        points.setText("Volte amanhã");
        fragment.userViewModel.points.setValue(points);
        assertEquals("Volte amanhã", b.btnRequestPoints.getText().toString());
        assertFalse(b.btnRequestPoints.isEnabled());
        assertEquals(View.GONE, b.viewLoading.getRoot().getVisibility());
    }

    @Test
    public void pointsNeedALogin() {
        NewRequestFragment fragment = openRequests(0, NewRequestFragment.class);
        ((SearchFragmentBinding) fragment.binding).btnRequestPoints.performClick();
        assertEquals(main.getString(R.string.message_login), TestSupport.toast());
        ShadowLooper.idleMainLooper();
        assertNull(fragment.userViewModel.points.getValue());
    }

    @Test
    public void requestedTitlesReRequestRefreshAndEndlessScroll() throws Exception {
        TestSupport.login();
        RequestSolicitedFragment fragment = openRequests(1, RequestSolicitedFragment.class);
        FragmentRequestSolicitedBinding b = fragment.binding;
        // the backend's two requests (each field reads the last key written, the count)
        TestSupport.idleUntil(() -> fragment.requestAdapter.getItemCount() == 2);
        assertEquals(View.GONE, b.viewNotFound.getRoot().getVisibility());
        assertEquals(View.GONE, b.viewLoading.getRoot().getVisibility());

        // re-request from a row (androidx.room.RequestOrPlayerListener case 5): the server's answer, as an alert since success reads false
        b.rvVideos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_request).performClick();
        idleUntilToast("Pedido enviado! Você tem 10 pontos.");
        assertFalse(fragment.loadingDialog.isShowing());

        // pull to refresh (the layout's listener, as a completed pull gesture calls it) replaces the list with page 1
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        b.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(b.swipeRefreshLayout)).onRefresh();
        TestSupport.idleUntil(() -> !b.swipeRefreshLayout.isRefreshing());
        assertEquals(3, fragment.requestAdapter.getItemCount());

        // endless scroll asks for page 2 (one more observed answer; it is empty, the list keeps its rows)
        LifecycleRegistry lifecycle = (LifecycleRegistry) fragment.getViewLifecycleOwner().getLifecycle();
        int observers = lifecycle.getObserverCount();
        b.rvVideos.scrollBy(0, 100);
        assertEquals(observers + 1, lifecycle.getObserverCount());
    }

    @Test
    public void reRequestNeedsALogin() {
        RequestSolicitedFragment fragment = openRequests(1, RequestSolicitedFragment.class);
        TestSupport.idleUntil(() -> fragment.requestAdapter.getItemCount() == 2);
        fragment.binding.rvVideos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_request).performClick();
        assertEquals(main.getString(R.string.message_login), TestSupport.toast());
        assertFalse(fragment.loadingDialog.isShowing());
    }
}
