/*
 * Drives the home screen. setupView reads the config, wires the banner ad and its listener, starts
 * the home data load, attaches click listeners and observes the cached recents. loadHomeData shows
 * the loading view and enqueues the home request into a new LiveData watched by a
 * ResponseObserver. Most item actions pass a callback object to adsManager.a, and the navigation
 * itself lives in that callback's b(). A Handler-driven runnable rotates the banner pager between
 * onResume and onPause, and both steps depend on bannersAdapter being non-null.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;

import com.db.guia.R;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Recent;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;
import com.db.guia.data.repository.DataSourceBundle;
import com.db.guia.data.repository.HomeCallback;
import com.db.guia.data.response.ConfigResponse;
import com.db.guia.databinding.FragmentHomePageBinding;
import com.db.guia.databinding.RecentsBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.activity.ListActivity;
import com.db.guia.ui.activity.ResponseObserver;
import com.db.guia.ui.adapter.BannerAdapter;
import com.db.guia.ui.adapter.RecentAdapter;
import com.db.guia.ui.tools.ItemClickHelper;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.EpisodesUtils;
import com.db.guia.ui.viewmodel.HomePageViewModel;
import com.db.guia.ui.viewmodel.RecentsViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.Objects;

/**
 * The fragment also serves as the ItemClickListener for its own video lists. The viewed, cast and
 * download clicks are passed to ItemClickHelper with this fragment as the listener.
 */
public class HomeFragment extends HiltHomeFragment implements ItemClickListener {

    /**
     * Holds the repository whose cache supplies the live recents list observed in setupView and
     * the deleteRecent call used by RecentsItemListener.
     */
    public RecentsViewModel recentsViewModel;
    public HomePageViewModel homePageViewModel;
    /**
     * The rotation is started or stopped only when this is non-null, so a home screen without
     * banners never posts bannerRunnable.
     */
    public BannerAdapter bannersAdapter;
    /**
     * Used as a gate for actions: callers hand it a callback object through a(...), and the actual
     * navigation or playback lives in that callback.
     */
    public br.kleberf65.androidutils.ads.a adsManager;
    /**
     * Passed to bannerView.a only when home ads are enabled in the config. Otherwise it is never
     * read here.
     */
    public br.kleberf65.androidutils.ads.entities.b adsBannerConfig;
    public RecentAdapter recentAdapter;
    public ConfigUtils configUtils;
    public ConfigResponse appData;
    public EpisodesUtils episodesUtils;

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment. Every
     * rotation step is posted to it, and removeCallbacks on it cancels the pending step.
     */
    public final Handler handler = new Handler();
    // Advances the banner pager every 10 seconds, wrapping back to the first page.
    public final Runnable bannerRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                int currentItem = ((FragmentHomePageBinding) binding).vpBanners.getCurrentItem();
                int lastItem = bannersAdapter.getItemCount() - 1;
                // With 4 banners lastItem is 3, so the pages go 0→1→2→3→0. With an empty adapter
                // lastItem is -1, current 0 is already ≥ -1, and the target stays 0.
                int nextItem = (currentItem >= lastItem) ? 0 : currentItem + 1;
                ((FragmentHomePageBinding) binding).vpBanners.setCurrentItem(nextItem, false);
                // The runnable re-posts itself to keep rotating. Because the re-post sits inside
                // the try, any exception above skips it, and rotation stays stopped until onResume
                // posts it again.
                handler.postDelayed(this, 10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public ViewManager createViewManager() {
        // Hands the included loading and not-found layouts to ViewManager, which loadHomeData
        // later uses through showLoading and hideNotFound. The binding must already be created
        // when this runs, or the cast and field reads fail.
        FragmentHomePageBinding homeBinding = (FragmentHomePageBinding) binding;
        ViewLoadingBinding loadingBinding = homeBinding.viewLoading;
        ViewNotFoundBinding notFoundBinding = homeBinding.viewNotFound;
        return new ViewManager(loadingBinding, notFoundBinding);
    }

    @Override
    public void onPause() {
        // The banner ad view is paused with b(), and the pending rotation step is removed so the
        // handler does not touch the pager while the fragment is not resumed.
        super.onPause();
        ((FragmentHomePageBinding) binding).bannerView.b();
        if (bannersAdapter != null) {
            handler.removeCallbacks(bannerRunnable);
        }
    }

    @Override
    public void onResume() {
        // The banner ad view is resumed with c(). handler.post runs the first rotation step at
        // once rather than after 10 seconds, so resuming advances the pager by one page. onPause
        // removes every pending post, so each pause and resume cycle keeps a single rotation
        // chain.
        super.onResume();
        ((FragmentHomePageBinding) binding).bannerView.c();
        if (bannersAdapter != null) {
            handler.post(bannerRunnable);
        }
    }

    @Override
    public void setupView(View root, Bundle savedInstance) {
        // requireActivity throws if the fragment is detached, so this setup needs an attached
        // activity.
        configUtils = ConfigUtils.getInstance(requireActivity());
        // The home-ads flag only decides whether the banner ad is requested. The banner listener
        // is attached and adsManager.b() is called either way.
        boolean adsHome = configUtils.getConfig().getValidation().isAdsHomeEnabled();
        ((FragmentHomePageBinding) binding).viewNotFound.btnRetry.setVisibility(View.VISIBLE);
        ((FragmentHomePageBinding) binding).bannerView.setAdsBannerListener(new HomeAdsBannerListener(this));
        if (adsHome) ((FragmentHomePageBinding) binding).bannerView.a(requireActivity(), adsBannerConfig);
        adsManager.b();
        // The home request starts before the listeners are attached. Both steps rely on the
        // binding, which exists by the time setupView runs.
        loadHomeData();
        setupListeners();
        // Observes the cache's live recents list, requested with 20, tied to the view lifecycle so
        // the observer is dropped when the view is destroyed.
        recentsViewModel.repository.cache.getRecentsLive(20).observe(getViewLifecycleOwner(), new ContinueWatchingObserver(this));
    }

    // Binds every child view by id and reports the first one that is missing.
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // id always holds the id currently being looked up. When a lookup returns null, the code
        // after the nesting can name exactly that view; for example, a missing dots view leaves id
        // at R.id.dots.
        int id = R.id.banner_view;
        AdsBannerView bannerView = (AdsBannerView) ViewBindings.findChildViewById(view, R.id.banner_view);
        if (bannerView != null) {
            id = R.id.dots;
            DotsIndicator dots = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.dots);
            if (dots != null) {
                id = R.id.msg;
                LinearLayout msg = (LinearLayout) ViewBindings.findChildViewById(view, R.id.msg);
                if (msg != null) {
                    id = R.id.recent_episodes;
                    LinearLayout recentEpisodes = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recent_episodes);
                    if (recentEpisodes != null) {
                        id = R.id.recents;
                        View recents = ViewBindings.findChildViewById(view, R.id.recents);
                        if (recents != null) {
                            // Each included layout is wrapped in its own binding class as soon as
                            // it is found, and the result is passed to FragmentHomePageBinding as
                            // a nested binding.
                            RecentsBinding recentsBinding = RecentsBinding.bind(recents);
                            id = R.id.rv_episodes;
                            RecyclerView rvEpisodes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_episodes);
                            if (rvEpisodes != null) {
                                id = R.id.rv_genres;
                                RecyclerView rvGenres = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_genres);
                                if (rvGenres != null) {
                                    id = R.id.rv_sections;
                                    RecyclerView rvSections = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_sections);
                                    if (rvSections != null) {
                                        id = R.id.scroll_view;
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                                                R.id.scroll_view);
                                        if (scrollView != null) {
                                            id = R.id.text_episodes_more;
                                            TextView textEpisodesMore = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.text_episodes_more);
                                            if (textEpisodesMore != null) {
                                                id = R.id.text_msg_body;
                                                TextView textMsgBody = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.text_msg_body);
                                                if (textMsgBody != null) {
                                                    id = R.id.text_msg_title;
                                                    TextView textMsgTitle = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.text_msg_title);
                                                    if (textMsgTitle != null) {
                                                        id = R.id.text_title;
                                                        TextView textTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.text_title);
                                                        if (textTitle != null) {
                                                            id = R.id.view_loading;
                                                            View viewLoading = ViewBindings.findChildViewById(view, R.id.view_loading);
                                                            if (viewLoading != null) {
                                                                ViewLoadingBinding loadingBinding = ViewLoadingBinding.bind(viewLoading);
                                                                id = R.id.view_not_found;
                                                                View viewNotFound = ViewBindings.findChildViewById(view,
                                                                        R.id.view_not_found);
                                                                if (viewNotFound != null) {
                                                                    ViewNotFoundBinding notFoundBinding = ViewNotFoundBinding.bind(viewNotFound);
                                                                    id = R.id.vp_banners;
                                                                    ViewPager2 vpBanners = (ViewPager2) ViewBindings.findChildViewById(view,
                                                                            R.id.vp_banners);
                                                                    if (vpBanners != null) {
                                                                        // Reached only when all sixteen lookups succeed. The
                                                                        // root view is cast to RelativeLayout, so the
                                                                        // layout's root must be that type.
                                                                        return new FragmentHomePageBinding((RelativeLayout) view,
                                                                                bannerView, dots, msg, recentEpisodes, recentsBinding,
                                                                                rvEpisodes, rvGenres, rvSections, scrollView,
                                                                                textEpisodesMore, textMsgBody, textMsgTitle, textTitle,
                                                                                loadingBinding, notFoundBinding, vpBanners);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name, which is appended to a
        // message prefix in the thrown NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    public final void loadHomeData() {
        // Loading is shown and not-found is hidden first, so a retry after a failure starts from
        // the loading state.
        viewManager.showLoading();
        viewManager.hideNotFound();
        DataSourceBundle repository = homePageViewModel.repository;
        Objects.requireNonNull(repository);
        // A fresh LiveData is made on every call. HomeCallback receives the repository and this
        // LiveData for the asynchronous getHome request, so each load fills its own holder.
        MutableLiveData homeData = new MutableLiveData<>();
        repository.mainApi.getHome().enqueue(new HomeCallback(repository, homeData));
        // The observer is bound to the view lifecycle. Calling loadHomeData again, for example
        // after retry, observes the new LiveData rather than reusing the old one.
        homeData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 2));
        // The view model's own data stream is observed separately through MessageOrTabsListener,
        // which receives this fragment.
        homePageViewModel.getData().observe(getViewLifecycleOwner(), new androidx.core.view.inputmethod.MessageOrTabsListener(this));
    }

    @Override
    public void onItemClick(Object item, int position) {
        // The cast is unchecked, so this listener must only be attached to lists of Video. The
        // details navigation is left to HomeVideoDetailsAdListener, which is passed to
        // adsManager.a.
        Video video = (Video) item;
        adsManager.a(new HomeVideoDetailsAdListener(this, video));
    }

    @Override
    public void onViewedClick(Object item, int position) {
        ItemClickHelper.onViewedClick(this, item, position);
    }

    @Override
    public void onCastClick(Object item, int position) {
        ItemClickHelper.onCastClick(this, item, position);
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        ItemClickHelper.onDownloadClick(this, item, position);
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        // Removes the cached entry by the video's id. The item must be a Video, or the cast
        // throws.
        Video video = (Video) item;
        homePageViewModel.repository.cache.deleteById(video.getId());
    }

    /**
     * These static helpers let other listeners, such as RecentsItemListener, route a recent or
     * episode action through the fragment's adsManager. Each one wraps the chosen ActionType and
     * item in its matching callback.
     */
    public static void launchRecentAction(HomeFragment fragment, ActionType actionType, Recent recent) {
        fragment.adsManager.a(new RecentPlayAdCallback(fragment, actionType, recent));
    }

    public static void launchEpisodeAction(HomeFragment fragment, ActionType actionType, Episode episode) {
        fragment.adsManager.a(new EpisodePlayAdCallback(fragment, actionType, episode));
    }

    /**
     * Binds the episodes-more link, the retry button and the message body to listeners that call
     * back into this fragment. LoginOrMessageClickListener is built with the value 1.
     */
    public void setupListeners() {
        ((FragmentHomePageBinding) binding).textEpisodesMore.setOnClickListener(new LatestEpisodesClickListener(this));
        ((FragmentHomePageBinding) binding).viewNotFound.btnRetry.setOnClickListener(new RetryClickListener(this));
        ((FragmentHomePageBinding) binding).textMsgBody.setOnClickListener(new LoginOrMessageClickListener(this, 1));
    }

    /**
     * Sends the section through adsManager.a. The anonymous callback's b() builds the list
     * screen's arguments and starts ListActivity, while its a and c methods do nothing.
     */
    @Override
    public void onViewMoreClick(Section section) {
        adsManager.a(new br.kleberf65.androidutils.ads.intertitial.d() {
            @Override
            public void b() {
                String title = section.getTitle();
                // The list type is chosen by comparing the section title with three fixed strings
                // in order, so the first match wins. A title that matches none of them gets the
                // fourth, default type.
                String type = title.equals(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))
                        ? com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                        : title.equals(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))
                        ? com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                        : (title.equals(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))
                        ? com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                        : com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                // The id is 1 when the title matches one fixed string and 3 otherwise, and any
                // positive section id overrides it. For example, a section with id 7 sends 7,
                // while one with id 0 or below falls back to 1 or 3.
                int id = title.equals(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})) ? 1 : 3;
                if (section.getId() > 0) id = section.getId();
                Bundle bundle = new Bundle();
                bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), title);
                bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), type);
                // The id is stored as a String via String.valueOf, so the receiving screen must
                // read it with getString, not getInt.
                bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), String.valueOf(id));
                startActivityWithExtras(bundle, ListActivity.class);
            }

            @Override
            public void a(String s) {
            }

            @Override
            public void c(boolean b) {

            }
        });
    }
}
