/*
 * Shows search results in a tabbed ViewPager2 whose tabs come from either TmdbPagerAdapter or
 * FilterPagerAdapter. createBinding binds the toolbar, tab layout and pager. setupViews reads the
 * movies-only flag, which sets both the number of tab titles and the adapter, styles the tabs,
 * sets the toolbar subtitle from an extra, and then links tabs and pages. The adapter has to be
 * set before the TabLayoutMediator is attached.
 */
package com.db.guia.ui.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.db.guia.R;
import com.db.guia.databinding.SearchActivityBinding;
import com.db.guia.ui.adapter.FilterPagerAdapter;
import com.db.guia.ui.adapter.TmdbPagerAdapter;
import com.db.guia.ui.tools.TabBackgroundRadius;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends HiltSearchActivityBase {

    public String[] tabTitles;
    public boolean isMoviesOnly;
    public List<TextView> tabViews = new ArrayList<>();

    // Binds the layout's views and fails with the name of the first one that is missing
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // missingId is set just before each lookup, so the throw below names the first view that
        // is absent.
        int missingId = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (tabLayout != null) {
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                missingId = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    // The layout root must be a CoordinatorLayout, otherwise this cast fails.
                    return new SearchActivityBinding((CoordinatorLayout) view, tabLayout, toolbar, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public void setupViews() {
        setupToolbar(((SearchActivityBinding) binding).toolbar, true);
        isMoviesOnly = getIntent().getBooleanExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false);
        String movies = getString(R.string.tab_movies_title);
        String series = getString(R.string.tab_series_title);
        String animes = getString(R.string.tab_animes_title);
        // With the movies-only flag there are two titles (movies, series); otherwise a third,
        // animes, is added.
        if (isMoviesOnly) {
            tabTitles = new String[]{movies, series};
        } else {
            tabTitles = new String[]{movies, series, animes};
        }
        ((SearchActivityBinding) binding).tabLayout.setTabMode(TabLayout.MODE_FIXED);
        ((SearchActivityBinding) binding).tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        ((SearchActivityBinding) binding).tabLayout.setSelectedTabIndicatorHeight(0);
        Resources resources = getResources();
        Resources.Theme theme = getTheme();
        // Resources.getColor with a Theme argument exists only from API 23 (M); older devices use
        // the single-argument form.
        int unselectedColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? resources.getColor(R.color.color_tab_layout_unselected, theme)
                : resources.getColor(R.color.color_tab_layout_unselected);
        ((SearchActivityBinding) binding).tabLayout.setTabTextColors(unselectedColor, Color.WHITE);
        // The subtitle extra is trimmed without a null check, so it must be present whenever an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})).trim() + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        }
        // The same reference id goes to whichever adapter is chosen, so both kinds of pager load
        // from it.
        String referenceId = getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        if (isMoviesOnly) {
            TmdbPagerAdapter pagerAdapter = new TmdbPagerAdapter(this, referenceId);
            ((SearchActivityBinding) binding).viewPager.setAdapter(pagerAdapter);
        } else {
            FilterPagerAdapter pagerAdapter = new FilterPagerAdapter(this, referenceId);
            ((SearchActivityBinding) binding).viewPager.setAdapter(pagerAdapter);
        }
        ((SearchActivityBinding) binding).tabLayout.addOnTabSelectedListener(new SearchTabListener(this));
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                ((SearchActivityBinding) binding).tabLayout, ((SearchActivityBinding) binding).viewPager, new ResponseObserver(this, 1));
        // attach requires the ViewPager2 to have an adapter, which is why this comes after
        // setAdapter; it also creates the tabs that the next step works on.
        tabLayoutMediator.attach();
        // This runs after attach, so the tab layout it receives already holds its tabs.
        new TabBackgroundRadius(new androidx.core.view.inputmethod.MessageOrTabsListener(this))
                .execute(new View[]{((SearchActivityBinding) binding).tabLayout});
    }
}
