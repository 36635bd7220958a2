/*
 * Main screen. It builds its view binding by hand and then links a ViewPager2 of MainPagerAdapter
 * pages to a bottom navigation bar, a tab row and a search field. Swiping is off, so pages change
 * only through the bottom bar: the chosen item's menu index becomes the pager position. The pager
 * callback then checks the matching menu item and shows the tab row only on the requests page. Tab
 * choices go to the inner pager of requestFragment once that fragment and its binding exist, and
 * the search field opens SearchActivity with the trimmed query.
 */
package com.db.guia;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.db.guia.databinding.ActivityMainBinding;
import com.db.guia.ui.activity.MainActivityBase;
import com.db.guia.ui.activity.SearchActivity;
import com.db.guia.ui.adapter.MainPagerAdapter;
import com.db.guia.ui.fragment.RequestFragment;
import com.db.guia.ui.tools.Constants;
import com.db.guia.ui.tools.utils.ToastUtils;
import com.db.guia.ui.viewmodel.UserViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends MainActivityBase<ActivityMainBinding> {

    // Position of RequestFragment in MainPagerAdapter; its own pages follow binding.tabLayout
    public static final int REQUESTS_PAGE = 3;

    /**
     * Not assigned in this class; tab selections are ignored while this field or its binding is
     * null.
     */
    public RequestFragment requestFragment;
    public br.kleberf65.androidutils.ads.entities.b adsConfig;
    public UserViewModel userViewModel;

    // Binds the layout's views and fails with the name of the first one that is missing
    @Override
    public ActivityMainBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId is set to each view just before that view is looked up, so when a lookup
        // returns null it names that view. For example, if tab_layout is missing, R.id.tab_layout
        // reaches the exception.
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, R.id.bottom_navigation);
        if (bottomNavigation != null) {
            missingId = R.id.edt_search;
            EditText edtSearch = ViewBindings.findChildViewById(view, R.id.edt_search);
            if (edtSearch != null) {
                missingId = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
                if (tabLayout != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.view_pager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The inflated root is cast to LinearLayout, so activity_main must
                            // have a LinearLayout at its root.
                            return new ActivityMainBinding((LinearLayout) view, bottomNavigation, edtSearch, tabLayout, toolbar, viewPager);
                        }
                    }
                }
            }
        }
        // The exception message ends with the full resource name of the first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public void setupViews() {
        binding.viewPager.setAdapter(new MainPagerAdapter(this));
        // With swiping disabled, the bottom bar is the only way to change pages, which keeps the
        // bar and the pager in step.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page positions match menu item indices one to one, so page 3 checks the fourth
                // menu item.
                binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
                // The tab row is visible only on REQUESTS_PAGE and hidden with GONE on every other
                // page, so it takes no space there.
                binding.tabLayout.setVisibility(position == REQUESTS_PAGE ? View.VISIBLE : View.GONE);
            }
        });
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            // Passing false jumps straight to the page without a smooth scroll; returning true
            // lets the item show as selected.
            binding.viewPager.setCurrentItem(indexOf(item), false);
            return true;
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (requestFragment != null && requestFragment.binding != null) {
                    requestFragment.binding.viewPager2.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Every editor action starts the search, whatever its actionId, and returning true
        // consumes the event.
        binding.edtSearch.setOnEditorActionListener((textView, actionId, event) -> {
            openSearch();
            return true;
        });
    }

    /**
     * Matches the item by identity against each menu entry and falls back to 0, the first page, if
     * the item is not in the menu.
     */
    public final int indexOf(MenuItem item) {
        for (int i = 0; i < binding.bottomNavigation.getMenu().size(); i++) {
            if (binding.bottomNavigation.getMenu().getItem(i) == item) {
                return i;
            }
        }
        return 0;
    }

    // Catalogue search (movies, series, animes) for the typed title
    public final void openSearch() {
        // Because the text is trimmed, a query of only spaces counts as empty and shows the alert
        // instead of searching.
        String query = binding.edtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(query)) {
            ToastUtils.showCenterAlert(this, getString(R.string.query_empty));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(Constants.KEY.LIST_TITLE, getString(R.string.results));
        bundle.putString(Constants.KEY.KEY_SEARCH_QUERY, query);
        startActivityWithExtras(bundle, SearchActivity.class);
        // The field is cleared only after a search has started, so an empty query leaves the typed
        // text in place.
        binding.edtSearch.setText("");
    }
}
