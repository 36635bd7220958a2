/*
 * Shows one page of videos, episodes or recently viewed items, with the source chosen from intent
 * extras. setupViews reads those extras into fields, wires the banner and the back/next controls,
 * builds the four observers and then calls loadVideos. loadVideos picks one of four sources from
 * isEpisodeList, isRecentsList and listType, requests currentPage and hands the resulting LiveData
 * to the matching observer. updatePageButtons uses currentPage and the page totals to show or hide
 * the back and next controls. Every method casts the inherited binding to ListActivityBinding, so
 * all of them rely on createBinding having produced that type.
 */
package com.db.guia.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;

import com.db.guia.R;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Recent;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;
import com.db.guia.data.repository.LatestEpisodesCallback;
import com.db.guia.data.repository.ExplorerCallback;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.data.repository.AccountItemsCallback;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.data.response.ExplorerResponse;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.databinding.ListActivityBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.tools.ItemClickHelper;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.EpisodesUtils;
import com.db.guia.ui.tools.utils.UserUtils;
import com.db.guia.ui.viewmodel.RecentsViewModel;
import com.db.guia.ui.viewmodel.VideoViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

public class ListActivity extends HiltListActivityBase implements ItemClickListener {

    public VideoViewModel videoViewModel;
    public br.kleberf65.androidutils.ads.a adsManager;
    public RecentsViewModel recentsViewModel;
    public EpisodesUtils episodesUtils;
    public UserUtils userUtils;
    public String targetId;
    public String listType;
    public boolean isRecentsList;
    public boolean isEpisodeList;
    public String subtitle;
    public int currentPage = 1;
    public br.kleberf65.androidutils.ads.entities.b adsConfig;

    // Observers
    public Observer<ExplorerResponse> explorerData;
    public Observer<VideosResponse> videosData;
    public Observer<EpisodeResponse> episodeData;
    public Observer<List<Recent>> recentsData;

    // Binds the layout's views and fails with the name of the first one that is missing
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_list, null, false);
        // missingId is set to each view's id just before that view is looked up, so when a lookup
        // returns null the throw below names that view; for example, a layout without rv_videos
        // fails with R.id.rv_videos.
        int missingId = R.id.banner_view;
        AdsBannerView bannerView = (AdsBannerView) ViewBindings.findChildViewById(view, R.id.banner_view);
        if (bannerView != null) {
            missingId = R.id.load_more_view;
            LinearLayout loadMoreView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.load_more_view);
            if (loadMoreView != null) {
                missingId = R.id.rv_videos;
                RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_videos);
                if (rvVideos != null) {
                    missingId = R.id.scroll_view;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                    if (scrollView != null) {
                        missingId = R.id.text_back;
                        TextView textBack = (TextView) ViewBindings.findChildViewById(view, R.id.text_back);
                        if (textBack != null) {
                            missingId = R.id.text_next;
                            TextView textNext = (TextView) ViewBindings.findChildViewById(view, R.id.text_next);
                            if (textNext != null) {
                                missingId = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.view_loading;
                                    View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                                    if (loadingView != null) {
                                        // The loading and not-found views are included layouts, so
                                        // they are wrapped in their own binding classes rather
                                        // than stored as plain views.
                                        ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(loadingView);
                                        missingId = R.id.view_not_found;
                                        View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                                        if (notFoundView != null) {
                                            ViewNotFoundBinding viewNotFound = ViewNotFoundBinding.bind(notFoundView);
                                            // The layout root must be a CoordinatorLayout,
                                            // otherwise this cast throws ClassCastException even
                                            // when every child view is found.
                                            return new ListActivityBinding((CoordinatorLayout) view, bannerView,
                                                    loadMoreView, rvVideos, scrollView, textBack, textNext, toolbar,
                                                    viewLoading, viewNotFound);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        // The loading and not-found sub-bindings come from createBinding; loadVideos later calls
        // showLoading on the viewManager field.
        return new ViewManager(((ListActivityBinding) binding).viewLoading, ((ListActivityBinding) binding).viewNotFound);
    }

    @Override
    public void setupViews() {
        setupToolbar(((ListActivityBinding) binding).toolbar, true);
        adsManager.b();
        // Missing boolean extras default to false, which selects the listType-driven branch in
        // loadVideos; missing string extras come back as null.
        isRecentsList = getIntent().getBooleanExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false);
        isEpisodeList = getIntent().getBooleanExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), false);
        targetId = getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        // Unless one of the two flags is set, listType must be present, because loadVideos calls
        // equalsIgnoreCase on it.
        listType = getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        // getExtras() is dereferenced directly, so the intent must carry extras. When this key is
        // absent, subtitle stays null, and updatePageButtons treats null as empty, so the page
        // controls stay in use.
        if (getIntent().getExtras().containsKey(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))) {
            subtitle = getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        }
        setTitle(getIntent().getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
        ((ListActivityBinding) binding).bannerView.setAdsBannerListener(new ListBannerListener(this));
        // The banner listener is attached in every case, but the banner is only loaded when the
        // remote configuration enables bottom ads.
        if (ConfigUtils.getInstance(this).getConfig().getValidation().isAdsBottomEnabled()) {
            ((ListActivityBinding) binding).bannerView.a(this, adsConfig);
        }
        ((ListActivityBinding) binding).textBack.setOnClickListener(new ReverseOrPreviousPageClickListener(this, 1));
        ((ListActivityBinding) binding).textNext.setOnClickListener(new TrailerOrNextPageClickListener(this, 1));
        // All four observers must be assigned before loadVideos runs, because it passes them
        // straight to LiveData.observe.
        explorerData = new com.applovin.exoplayer2.a.VideoResultsObserver(this, 2);
        videosData = new ResponseHandler(this, 1);
        recentsData = new MultiCallbackHandler(this, 1);
        episodeData = new com.applovin.exoplayer2.a.EpisodesOrAccountObserver(this, 1);
        loadVideos();
    }

    /**
     * Bundles the action type and the recent item into a ListRecentPlayAdListener and hands it to
     * the ads manager; the follow-up work lives in that listener.
     */
    public static void openRecent(ListActivity listActivity, ActionType actionType, Recent recent) {
        listActivity.adsManager.a(new ListRecentPlayAdListener(listActivity, actionType, recent));
    }

    /**
     * Same pattern as openRecent, with the episode wrapped in a ListActionAdListener.
     */
    public static void openEpisode(ListActivity listActivity, ActionType actionType, Episode episode) {
        listActivity.adsManager.a(new ListActionAdListener(listActivity, actionType, episode));
    }

    /**
     * Shows or hides the back/next controls for the current page. With a non-empty subtitle or a
     * recents list, the whole row is removed. When hasNextPage is true, only back depends on the
     * page (hidden on page 1). Otherwise the four checks below cover each case: page 1 of 1 hides
     * both; page 1 of 3 shows only next; page 2 of 3 shows both; page 3 of 3 shows only back. If
     * currentPage is above totalPages, or totalPages is 0, no check matches and the previous
     * visibility stays. INVISIBLE keeps the hidden control's space, so the other control does not
     * shift.
     */
    public final void updatePageButtons(int totalPages, boolean hasNextPage) {
        if (!TextUtils.isEmpty(subtitle) || isRecentsList) {
            ((ListActivityBinding) binding).loadMoreView.setVisibility(View.GONE);
        } else {
            if (hasNextPage) {
                if (currentPage == 1) {
                    ((ListActivityBinding) binding).textBack.setVisibility(View.INVISIBLE);
                } else {
                    ((ListActivityBinding) binding).textBack.setVisibility(View.VISIBLE);
                }
                ((ListActivityBinding) binding).textNext.setVisibility(View.VISIBLE);
            } else {
                if (currentPage == 1 && totalPages == 1) {
                    ((ListActivityBinding) binding).textBack.setVisibility(View.INVISIBLE);
                    ((ListActivityBinding) binding).textNext.setVisibility(View.INVISIBLE);
                }
                if (currentPage == 1 && totalPages > 1) {
                    ((ListActivityBinding) binding).textBack.setVisibility(View.INVISIBLE);
                    ((ListActivityBinding) binding).textNext.setVisibility(View.VISIBLE);
                }
                if (currentPage > 1 && currentPage < totalPages) {
                    ((ListActivityBinding) binding).textBack.setVisibility(View.VISIBLE);
                    ((ListActivityBinding) binding).textNext.setVisibility(View.VISIBLE);
                }
                if (currentPage > 1 && currentPage == totalPages) {
                    ((ListActivityBinding) binding).textBack.setVisibility(View.VISIBLE);
                    ((ListActivityBinding) binding).textNext.setVisibility(View.INVISIBLE);
                }
            }
            ((ListActivityBinding) binding).scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Requests currentPage from the source chosen by the flags and listType; every branch delivers
     * through LiveData to the observer built in setupViews.
     */
    public final void loadVideos() {
        // Interstitial
        adsManager.a(new br.kleberf65.androidutils.ads.intertitial.d() {
            @Override
            public void a(String message) {}

            @Override
            public void b() {
                // The loading view is shown before the request; turning it off is left to the
                // observer that receives the result.
                viewManager.showLoading();
                if (isEpisodeList) {
                    RepositoryDependencies repository = videoViewModel.repository;
                    // A new MutableLiveData is created on each call and passed to both the
                    // callback and observe. Each page load therefore adds one more lifecycle-bound
                    // observation to this activity. LiveData gives a new active observer its
                    // latest value, so observing after enqueue still receives the result.
                    MutableLiveData liveData = new MutableLiveData<>();
                    repository.apiService.loadMoreEpisodesByPage(currentPage).enqueue(new LatestEpisodesCallback(repository, liveData));
                    liveData.observe(ListActivity.this, episodeData);
                } else if (!isRecentsList) {
                    // listType is compared case-insensitively against normalized constants; the
                    // first match selects the account-items request.
                    if (listType.equalsIgnoreCase(com.google.firebase.TypeNames.normalize(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})))) {
                        RepositoryDependencies repository = videoViewModel.repository;
                        // This branch needs a signed-in user, because getUser() is dereferenced
                        // without a check.
                        String userId = userUtils.getUser().getId();
                        String id = targetId;
                        MutableLiveData liveData = new MutableLiveData<>();
                        // The same id goes into both the request and AccountItemsCallback, so the
                        // result is tied to the list that was asked for.
                        repository.apiService.itemsAccount(userId, id, currentPage).enqueue(new AccountItemsCallback(repository, id, liveData));
                        liveData.observe(ListActivity.this, videosData);
                    } else if (listType.equalsIgnoreCase(com.google.firebase.TypeNames.normalize(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})))) {
                        // The second constant selects a genre listing, which reuses videosData,
                        // the same observer as the account branch.
                        videoViewModel.getVideosByGenre(targetId, currentPage).observe(ListActivity.this, videosData);
                    } else {
                        RepositoryDependencies repository = videoViewModel.repository;
                        MutableLiveData liveData = new MutableLiveData<>();
                        // Any other listType is sent unchanged as the explore type, and its result
                        // goes to explorerData instead of videosData.
                        repository.apiService.exploreByType(listType, currentPage).enqueue(new ExplorerCallback(repository, liveData));
                        liveData.observe(ListActivity.this, explorerData);
                    }
                } else {
                    // Recents come from the local cache, capped at 100 entries and without a page
                    // number, which matches updatePageButtons removing the page controls for
                    // recents lists.
                    recentsViewModel.repository.cache.getRecentsLive(100).observe(ListActivity.this, recentsData);
                }
            }

            @Override
            public void c(boolean value) { }
        });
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
    public void onItemClick(Object item, int position) {
        // Every item clicked in this list must be a Video, because it is cast without a check.
        adsManager.a(new ListVideoAdListener(this, (Video) item));
    }

    @Override
    public void onViewMoreClick(Section category) {
        ItemClickHelper.onViewMoreClick(this, category);
    }

    @Override
    public void onViewedClick(Object item, int position) {
        ItemClickHelper.onViewedClick(this, item, position);
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        Video video = (Video) item;
        // The delete goes straight to the repository's database by id; nothing shown here reloads
        // the list afterwards.
        videoViewModel.repository.database.deleteById(video.getId());
    }
}
