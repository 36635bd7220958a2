/*
 * Drives MainActivity under Robolectric, with the backend replacement running and a full config
 * saved by the TestSupport rule. It covers the bottom bar that switches the ViewPager's pages, the
 * activity's tab strip that stays in step with the requests fragment's inner ViewPager2, and the
 * search field's editor action. Each tap idles the main looper, so posted page changes and
 * fragment transactions run before the assertions.
 */
package com.db.guia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.db.guia.databinding.ActivityMainBinding;
import com.db.guia.ui.activity.SearchActivity;
import com.db.guia.ui.adapter.MainPagerAdapter;
import com.db.guia.ui.fragment.ExplorerFragment;
import com.db.guia.ui.fragment.FavoritesFragment;
import com.db.guia.ui.fragment.HomeAccountFragment;
import com.db.guia.ui.fragment.HomeFragment;
import com.db.guia.ui.fragment.RequestFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(TestSupport.config());
    private MainActivity main;
    private ActivityMainBinding binding;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its binding and view
        // model are ready.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = main.binding;
    }

    /**
     * Clicks the menu item's own view, as a user would, rather than setting the selection in code.
     */
    private void tap(int itemId) {
        binding.bottomNavigation.findViewById(itemId).performClick();
        ShadowLooper.idleMainLooper();
    }

    // The bottom bar opens the five pages of MainPagerAdapter; the requests' tab strip shows on the requests page only
    @Test
    public void bottomBarOpensTheFivePages() {
        assertNotNull(main.userViewModel);
        MainPagerAdapter adapter = (MainPagerAdapter) binding.viewPager.getAdapter();
        assertEquals(5, adapter.getItemCount());
        int[] items = {R.id.navigation_home, R.id.navigation_explorer, R.id.navigation_history,
                R.id.navigation_requests, R.id.navigation_account};
        Class<?>[] pages = {HomeFragment.class, ExplorerFragment.class, FavoritesFragment.class,
                RequestFragment.class, HomeAccountFragment.class};
        // Walks from the last item back to the first, so each tap lands on a page other than the
        // last one tapped; i is both the menu index and the pager position.
        for (int i = items.length - 1; i >= 0; i--) {
            tap(items[i]);
            assertEquals(i, binding.viewPager.getCurrentItem());
            assertTrue(pages[i].isInstance(adapter.fragments.get(i)));
            // The shown page's fragment must have reached the resumed state, not only have been
            // created.
            assertTrue(adapter.fragments.get(i).isResumed());
            assertTrue(binding.bottomNavigation.getMenu().getItem(i).isChecked());
            // The tab strip must be GONE on every page except REQUESTS_PAGE, where it is VISIBLE.
            assertEquals(i == MainActivity.REQUESTS_PAGE ? View.VISIBLE : View.GONE, binding.tabLayout.getVisibility());
        }
    }

    // The tab strip and the requests pager follow each other both ways
    @Test
    public void tabStripKeepsInStepWithTheRequestsPager() {
        // main.requestFragment is read after the requests page has been shown.
        tap(R.id.navigation_requests);
        RequestFragment requests = main.requestFragment;
        assertNotNull(requests);
        // Clicking tab 1 must move the inner pager to 1; then moving the pager to 0 without a
        // smooth scroll must select tab 0.
        binding.tabLayout.getTabAt(1).view.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, requests.binding.viewPager2.getCurrentItem());
        requests.binding.viewPager2.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, binding.tabLayout.getSelectedTabPosition());
    }

    // The search field opens SearchActivity's catalogue mode with the typed title; an empty one only warns
    @Test
    public void searchFieldOpensTheCatalogueSearch() {
        // Searching with an empty field must start nothing and show the query_empty toast instead.
        binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.query_empty), TestSupport.toast());

        // The surrounding spaces are trimmed, so the extra holds "Matrix", and the field is
        // emptied after the search starts.
        binding.edtSearch.setText("  Matrix ");
        binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        // the title and the query share the hidden key, the query is put last
        assertEquals("Matrix", started.getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
        assertEquals("", binding.edtSearch.getText().toString());
        // The started intent is fed back into SearchActivity to check that it opens in catalogue
        // mode, not movies-only, with three tabs.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        assertFalse(search.isMoviesOnly);
        assertEquals(3, search.tabTitles.length);
    }
}
