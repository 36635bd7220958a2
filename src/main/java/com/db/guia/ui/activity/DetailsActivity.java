/*
 * Shows the details screen for one video passed in the launching intent. It binds the layout by
 * hand and reads the ad settings to start at most one of two banners. It then sends a request with
 * the video id, the one-based season number and the user id, and observes the result on this
 * activity's lifecycle. Menu actions toggle the favourite and my-list flags for a logged-in user,
 * send the change through the video view model and flip the local icon at once. Episode actions
 * and the options dialog go through the ads manager, using listeners that keep a reference to this
 * activity.
 */
package com.db.guia.ui.activity;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.androidutils.ads.banner.AdsBannerView;
import br.kleberf65.widget.AdaptiveFrameLayout;

import com.db.guia.R;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Episode;
import com.db.guia.data.model.Video;
import com.db.guia.data.repository.MainRepository;
import com.db.guia.data.repository.VideoCallback;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.data.response.EpisodeResponse;
import com.db.guia.databinding.ActivityDetailsBinding;
import com.db.guia.databinding.RecentsBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.adapter.EpisodeAdapter;
import com.db.guia.ui.dialog.LoadingDialog;
import com.db.guia.ui.dialog.OptionsDialogFragment;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.SeasonUtils;
import com.db.guia.ui.tools.utils.ToastUtils;
import com.db.guia.ui.tools.utils.UserUtils;
import com.db.guia.ui.viewmodel.HomePageViewModel;
import com.db.guia.ui.viewmodel.RecentsViewModel;
import com.db.guia.ui.viewmodel.VideoViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is public and mutable, so listener classes built with this activity read and change
 * them directly.
 */
public class DetailsActivity extends HiltDetailsActivityBase<ActivityDetailsBinding> {

    public MainRepository dataRepository;
    public Video video;
    public HomePageViewModel homePageViewModel;
    public VideoViewModel videoViewModel;
    public RecentsViewModel recentsViewModel;
    public MenuItem favoriteMenuItem;
    public MenuItem myListMenuItem;
    public br.kleberf65.androidutils.ads.a adsManager;
    public br.kleberf65.androidutils.ads.entities.b adsConfig;
    public ConfigUtils configUtils;
    public LoadingDialog loadingDialog;
    public EpisodeAdapter episodeAdapter;
    public UserUtils userUtils;
    public SeasonUtils seasonUtils;
    /**
     * Set to an empty string when no user is logged in; the menu handlers use that emptiness to
     * refuse list changes.
     */
    public String userId;
    /**
     * Zero-based index of the season; the request sends it plus one, so index 0 becomes "1".
     */
    public int currentSeason = 0;
    /**
     * Starts at 1 while pageCount starts at 0, so hasNextSeason stays false until pageCount is
     * given a value above 1.
     */
    public int currentPage = 1;
    public int pageCount = 0;
    public boolean reverseOrder;
    public Observer<EpisodeResponse> episodeObserver;
    public Observer<EpisodeResponse> moreEpisodesObserver;

    /**
     * Static so listener classes can start an episode action with only an activity reference. It
     * wraps the episode and action type in a DetailsActionAdListener and hands that to the ads
     * manager.
     */
    public static void launchEpisodeAction(DetailsActivity activity, ActionType actionType, Episode episode) {
        activity.adsManager.a(new DetailsActionAdListener(activity, episode, actionType));
    }

    @Override
    public ActivityDetailsBinding createBinding() {
        // Inflated without a parent, so the root view is returned as is and cast to
        // CoordinatorLayout when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_details, null, false);
        // Holds the id being looked up, so a missing view can be reported by its name
        int missingId = R.id.adaptive_layout;
        // Each lookup sets missingId before its findChildViewById call, so a break from the
        // labelled block reports the first view that was not found. Reordering those pairs would
        // report the wrong id.
        bind:
        {
            AdaptiveFrameLayout adaptiveLayout = (AdaptiveFrameLayout) ViewBindings.findChildViewById(root, R.id.adaptive_layout);
            if (adaptiveLayout == null) break bind;
            missingId = R.id.banner_bottom;
            AdsBannerView bannerBottom = (AdsBannerView) ViewBindings.findChildViewById(root, R.id.banner_bottom);
            if (bannerBottom == null) break bind;
            missingId = R.id.banner_view;
            AdsBannerView bannerView = (AdsBannerView) ViewBindings.findChildViewById(root, R.id.banner_view);
            if (bannerView == null) break bind;
            missingId = R.id.btn_cast;
            MaterialButton btnCast = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_cast);
            if (btnCast == null) break bind;
            missingId = R.id.btn_download;
            MaterialButton btnDownload = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_download);
            if (btnDownload == null) break bind;
            missingId = R.id.btn_load_more_episodes;
            MaterialButton btnLoadMoreEpisodes = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_load_more_episodes);
            if (btnLoadMoreEpisodes == null) break bind;
            missingId = R.id.btn_play;
            MaterialButton btnPlay = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_play);
            if (btnPlay == null) break bind;
            missingId = R.id.btn_seasons;
            MaterialButton btnSeasons = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_seasons);
            if (btnSeasons == null) break bind;
            missingId = R.id.btn_trailer;
            MaterialButton btnTrailer = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_trailer);
            if (btnTrailer == null) break bind;
            missingId = R.id.chip_group;
            FlexboxLayout chipGroup = (FlexboxLayout) ViewBindings.findChildViewById(root, R.id.chip_group);
            if (chipGroup == null) break bind;
            missingId = R.id.image_poster;
            RoundedImageView imagePoster = (RoundedImageView) ViewBindings.findChildViewById(root, R.id.image_poster);
            if (imagePoster == null) break bind;
            missingId = R.id.img_backdrop;
            ImageView imgBackdrop = (ImageView) ViewBindings.findChildViewById(root, R.id.img_backdrop);
            if (imgBackdrop == null) break bind;
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout);
            if (linearLayout == null) break bind;
            missingId = R.id.related;
            View relatedView = ViewBindings.findChildViewById(root, R.id.related);
            if (relatedView == null) break bind;
            // The related, loading and not-found ids point at included layouts, so their views are
            // wrapped in their own generated bindings rather than used raw.
            RecentsBinding related = RecentsBinding.bind(relatedView);
            missingId = R.id.reverse_list;
            ImageButton reverseList = (ImageButton) ViewBindings.findChildViewById(root, R.id.reverse_list);
            if (reverseList == null) break bind;
            missingId = R.id.rv_episodes;
            RecyclerView rvEpisodes = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_episodes);
            if (rvEpisodes == null) break bind;
            missingId = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.scroll_view);
            if (scrollView == null) break bind;
            missingId = R.id.text_language;
            TextView textLanguage = (TextView) ViewBindings.findChildViewById(root, R.id.text_language);
            if (textLanguage == null) break bind;
            missingId = R.id.text_sinopse;
            TextView textSinopse = (TextView) ViewBindings.findChildViewById(root, R.id.text_sinopse);
            if (textSinopse == null) break bind;
            missingId = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(root, R.id.text_title);
            if (textTitle == null) break bind;
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) break bind;
            missingId = R.id.tv_read_more;
            TextView tvReadMore = (TextView) ViewBindings.findChildViewById(root, R.id.tv_read_more);
            if (tvReadMore == null) break bind;
            missingId = R.id.view_loading;
            View loadingView = ViewBindings.findChildViewById(root, R.id.view_loading);
            if (loadingView == null) break bind;
            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(loadingView);
            missingId = R.id.view_movie_actions;
            LinearLayout viewMovieActions = (LinearLayout) ViewBindings.findChildViewById(root, R.id.view_movie_actions);
            if (viewMovieActions == null) break bind;
            missingId = R.id.view_not_found;
            View notFoundView = ViewBindings.findChildViewById(root, R.id.view_not_found);
            if (notFoundView == null) break bind;
            ViewNotFoundBinding viewNotFound = ViewNotFoundBinding.bind(notFoundView);
            missingId = R.id.view_seasons;
            LinearLayout viewSeasons = (LinearLayout) ViewBindings.findChildViewById(root, R.id.view_seasons);
            if (viewSeasons == null) break bind;
            // Reached only when all twenty-six child lookups succeed; the constructor arguments
            // follow the lookup order.
            return new ActivityDetailsBinding((CoordinatorLayout) root,
                    adaptiveLayout, bannerBottom, bannerView, btnCast, btnDownload,
                    btnLoadMoreEpisodes, btnPlay, btnSeasons, btnTrailer,
                    chipGroup, imagePoster, imgBackdrop, linearLayout, related,
                    reverseList, rvEpisodes, scrollView, textLanguage, textSinopse,
                    textTitle, toolbar, tvReadMore, viewLoading, viewMovieActions,
                    viewNotFound, viewSeasons);
        }
        // The resource name of the first missing id is appended to the exception message, so a
        // layout mismatch fails fast on inflation instead of later with a null view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        // Reads binding, so createBinding must have run before this is called.
        return new ViewManager(binding.viewLoading, binding.viewNotFound);
    }

    @Override
    public void setupViews() {
        setupToolbar(binding.toolbar, true);

        // configUtils is assigned inside this expression, and the next line depends on that
        // assignment having happened.
        boolean adsBottomEnabled = (configUtils = ConfigUtils.getInstance(this)).getConfig().getValidation().isAdsBottomEnabled();
        boolean adsDetailsEnabled = configUtils.getConfig().getValidation().isAdsDetailsEnabled();

        loadingDialog = new LoadingDialog(this);
        userId = userUtils.isLogged() ? userUtils.getUser().getId() : "";
        // The video must be present in the intent: the next line calls video.getId() and would
        // throw if the extra were missing.
        video = getIntent().getParcelableExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        // The season is looked up by video id, so each video keeps its own season index.
        currentSeason = seasonUtils.getSeasonCurrent(video.getId());
        setTitle(video.getName());

        episodeAdapter = new EpisodeAdapter(userId, new DetailsItemClickListener(this));
        binding.rvEpisodes.setAdapter(episodeAdapter);

        binding.btnPlay.setOnClickListener(new PlayClickListener(this));

        binding.btnCast.setOnClickListener(new CastClickListener(this));
        binding.btnDownload.setOnClickListener(new DownloadClickListener(this));
        // The reverse button and the trailer button both get listeners built with this activity
        // and the selector value 0.
        binding.reverseList.setOnClickListener(new ReverseOrPreviousPageClickListener(this, 0));
        binding.btnTrailer.setOnClickListener(new TrailerOrNextPageClickListener(this, 0));

        binding.bannerView.setAdsBannerListener(new DetailsTopBannerListener(this));
        binding.bannerBottom.setAdsBannerListener(new DetailsBottomBannerListener(this));

        // The bottom banner takes priority. When bottom ads are enabled the top banner is not
        // started even if details ads are also enabled, and when neither flag is set no banner is
        // started.
        if(adsBottomEnabled){
            binding.bannerBottom.a(this,adsConfig);
        }else
            if(adsDetailsEnabled){
                binding.bannerView.a(this,adsConfig);
            }

        adsManager.b();

        VideoViewModel model = videoViewModel;

        String id = video.getId();
        String season = String.valueOf(currentSeason+1);
        String user = userId;

        // The request goes straight through the repository's API service instead of a view model
        // method, with the activity creating and owning the LiveData.
        RepositoryDependencies repo = model.repository;

        // A raw MutableLiveData filled by VideoCallback when the enqueued call completes.
        // Observing after enqueue still works because LiveData delivers its latest value to an
        // observer that becomes active.
        MutableLiveData liveData = new MutableLiveData<>();

        repo.apiService.fetchRequests(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), id, season,
                user).enqueue(new VideoCallback(repo, liveData));

        // Bound to this activity as lifecycle owner, so the observer gets results only while the
        // activity is started and is removed when it is destroyed.
        liveData.observe(this, new com.applovin.exoplayer2.a.VideoResultsObserver(this, 1));

        episodeObserver = new ResponseHandler(this, 0);
        moreEpisodesObserver = new MultiCallbackHandler(this, 0);

    }

    /**
     * True only when there is more than one page and the current page has not reached the last.
     * With pageCount 3, currentPage 2 gives true and currentPage 3 gives false; with pageCount 1
     * the result is always false.
     */
    public final boolean hasNextSeason(){
        return pageCount > 1 && currentPage < pageCount;
    }

    /**
     * Passes an inline listener to the ads manager. Only its b method does work: it adds an
     * OptionsDialogFragment for this video and the given action in a new transaction. The a and c
     * methods do nothing.
     */
    public final void showAdThenDialog(ActionType actionType){
        adsManager.a(new br.kleberf65.androidutils.ads.intertitial.d() {
            @Override
            public void a(String error) {

            }
            @Override
            public void b() {
                // Uses the support fragment manager, so the dialog is tied to this activity's
                // fragment lifecycle.
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                fragmentTransaction.add(OptionsDialogFragment.newInstance(actionType,
                        video.getId(),video.getName(), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},new byte[]{}), ""), com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},new byte[]{}));
                fragmentTransaction.commit();
            }
            @Override
            public void c(boolean finished) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details_toolbar, menu);
        // The inflated items are kept in fields so other code can change their icons. findItem
        // returns null if the menu resource lacks either id.
        favoriteMenuItem = menu.findItem(R.id.action_favorite);
        myListMenuItem = menu.findItem(R.id.action_my_list);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            // An empty userId means no logged-in user, so an alert is shown and the flag is left
            // unchanged.
            if (TextUtils.isEmpty(userId)) {
                ToastUtils.showAlert(DetailsActivity.this,getString(R.string.message_login));
            } else {
                // The observer is empty. The local flag and icon below are flipped straight away
                // and never reconciled with the response.
                videoViewModel.updateList(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},new byte[]{}),
                        userId, video.getId()).observe(this, videoResponse -> {

                });

                video.setFavorite(!video.isFavorite());
                // The icon follows the toggled local flag. For example, favourite false becomes
                // true and shows the filled heart.
                item.setIcon(video.isFavorite() ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);
                item.setVisible(true);
            }
        }

        if (item.getItemId() == R.id.action_my_list) {
            if (TextUtils.isEmpty(userId)) {
                ToastUtils.showAlert(DetailsActivity.this,getString(R.string.message_login));
            } else {
                videoViewModel.updateList(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},new byte[]{}),
                        userId, video.getId()).observe(this, videoResponse -> {

                });

                // Same pattern as the favourite branch, applied to the my-list flag and the
                // visibility icons.
                video.setMyList(!video.isMyList());
                item.setIcon(video.isMyList() ? R.drawable.ic_visibility_on: R.drawable.ic_visibility_off);
                item.setVisible(true);
            }
        }

        // Both item checks fall through to the superclass, which still receives every item,
        // including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both banners are called on pause, and both again on resume below, whichever one
        // setupViews actually started.
        binding.bannerView.b();
        binding.bannerBottom.b();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.bannerView.c();
        binding.bannerBottom.c();
    }
}
