/*
 * Builds and hands out the app's object graph. The application-level component keeps memoized
 * providers for network services, Room DAOs, repositories, view models and helper singletons.
 * Nested builders create retained, activity and fragment components that reuse those providers.
 * Every provider field of AppComponent is a DoubleCheck around a SwitchingProvider, whose get()
 * chooses its construction code by a numeric id and takes its own dependencies from sibling
 * providers, so objects are built lazily on first request and then shared. Components must be made
 * in order: AppComponent, a retained component, an activity component with its activity set, then
 * a fragment component with its fragment set.
 */
package com.db.guia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.db.guia.data.db.EpisodeDao
import com.db.guia.data.db.EpisodeDatabase
import com.db.guia.data.db.RecentDao
import com.db.guia.data.db.RecentsDatabase
import com.db.guia.data.db.VideoDao
import com.db.guia.data.db.VideoDatabase
import com.db.guia.data.di.AuthInterceptor
import com.db.guia.data.di.HttpClientFactory
import com.db.guia.data.network.ConfigApi
import com.db.guia.data.network.IpApi
import com.db.guia.data.network.MainApi
import com.db.guia.data.network.TmdbApi
import com.db.guia.data.network.TokenAuthenticator
import com.db.guia.data.repository.CacheRepository
import com.db.guia.data.repository.DataSourceBundle
import com.db.guia.data.repository.MainRepository
import com.db.guia.data.repository.NetworkRepository
import com.db.guia.data.repository.RepositoryDependencies
import com.db.guia.data.repository.TmdbRepository
import com.db.guia.ui.activity.AdActivity
import com.db.guia.ui.activity.DebugActivity
import com.db.guia.ui.activity.DetailsActivity
import com.db.guia.ui.activity.ExoPlayerActivity
import com.db.guia.ui.activity.ListActivity
import com.db.guia.ui.activity.SearchActivity
import com.db.guia.ui.activity.SplashActivity
import com.db.guia.ui.activity.WebPlayerActivity
import com.db.guia.ui.dialog.MessageDialog
import com.db.guia.ui.dialog.MessageDialogFragment
import com.db.guia.ui.dialog.OptionsDialogFragment
import com.db.guia.ui.dialog.SelectDialog
import com.db.guia.ui.fragment.ExplorerFragment
import com.db.guia.ui.fragment.FavoritesFragment
import com.db.guia.ui.fragment.HomeAccountFragment
import com.db.guia.ui.fragment.HomeFragment
import com.db.guia.ui.fragment.NewRequestFragment
import com.db.guia.ui.fragment.RequestSolicitedFragment
import com.db.guia.ui.fragment.SearchFragment
import com.db.guia.ui.fragment.TmdbFragment
import com.db.guia.ui.tools.utils.ConfigUtils
import com.db.guia.ui.tools.utils.EpisodesUtils
import com.db.guia.ui.tools.utils.SeasonUtils
import com.db.guia.ui.tools.utils.TokenUtils
import com.db.guia.ui.tools.utils.UserUtils
import com.db.guia.ui.viewmodel.HomePageViewModel
import com.db.guia.ui.viewmodel.RecentsViewModel
import com.db.guia.ui.viewmodel.TmdbViewModel
import com.db.guia.ui.viewmodel.UserViewModel
import com.db.guia.ui.viewmodel.VideoViewModel
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import java.util.Objects
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Root component, alive for the whole application. Its provider fields are the only app-wide
 * shared state that the nested components read.
 */
class AppComponent : BaseAppInitializer {

    /**
     * Passed to each SwitchingProvider so a provider can reach its sibling providers when it is
     * asked for a value.
     */
    val self: AppComponent

    /**
     * Every branch that needs an Application or Context gets it from this module through
     * ApplicationContextModule_ProvideApplicationFactory.
     */
    val applicationModule: ApplicationContextModule

    val userUtilsProvider: Provider<UserUtils>

    /**
     * Plain client from case 4. The non-authenticated services (cases 12, 13, 21) use it directly,
     * and case 3 uses it only for a first Retrofit instance.
     */
    val okHttpClientProvider: Provider<OkHttpClient>

    /**
     * One MainApi (case 3) is shared by the repositories built in cases 2, 9, 11 and 14, so all of
     * them send requests through the same token-aware client.
     */
    val apiServiceProvider: Provider<MainApi>

    val episodeDaoProvider: Provider<EpisodeDao>

    val recentsDaoProvider: Provider<RecentDao>

    val videoDaoProvider: Provider<VideoDao>

    val userRepositoryProvider: Provider<NetworkRepository>

    val userViewModelProvider: Provider<UserViewModel>

    /**
     * Case 9 builds this object from MainApi, the video DAO and the Application, and case 8 passes
     * it to VideoViewModel.
     */
    val videoRepositoryProvider: Provider<RepositoryDependencies>

    val videoViewModelProvider: Provider<VideoViewModel>

    val catalogServiceProvider: Provider<IpApi>

    val remoteServiceProvider: Provider<ConfigApi>

    /**
     * Combines four sources (MainApi, IpApi, ConfigApi and the video DAO), so its first get() may
     * build three Retrofit services and the video database.
     */
    val homePageRepositoryProvider: Provider<DataSourceBundle>

    val homePageViewModelProvider: Provider<HomePageViewModel>

    val episodeRepositoryProvider: Provider<MainRepository>

    val episodesUtilsProvider: Provider<EpisodesUtils>

    val seasonUtilsProvider: Provider<SeasonUtils>

    val recentsRepositoryProvider: Provider<CacheRepository>

    val recentsViewModelProvider: Provider<RecentsViewModel>

    val tmdbServiceProvider: Provider<TmdbApi>

    val tmdbRepositoryProvider: Provider<TmdbRepository>

    val tmdbViewModelProvider: Provider<TmdbViewModel>

    /**
     * The constructor only wires providers and builds nothing. A SwitchingProvider does no work
     * until get(), so the assignment order here does not have to follow dependency order. For
     * example, okHttpClient (id 4) is assigned before apiService (id 3), which needs it. This
     * holds only while no get() runs before the last field is set.
     */
    constructor(
        applicationModule: ApplicationContextModule
    ) : super() {
        self = this
        this.applicationModule = applicationModule
        // DoubleCheck.provider memoizes. The first get() runs the SwitchingProvider and later
        // calls return that same instance, so UserUtils, for example, is created at most once per
        // AppComponent.
        userUtilsProvider = DoubleCheck.provider(
            SwitchingProvider<UserUtils>(self, 0)
        )
        okHttpClientProvider = DoubleCheck.provider(
            SwitchingProvider<OkHttpClient>(self, 4)
        )
        apiServiceProvider = DoubleCheck.provider(
            SwitchingProvider<MainApi>(self, 3)
        )
        episodeDaoProvider = DoubleCheck.provider(
            SwitchingProvider<EpisodeDao>(self, 5)
        )
        recentsDaoProvider = DoubleCheck.provider(
            SwitchingProvider<RecentDao>(self, 6)
        )
        videoDaoProvider = DoubleCheck.provider(
            SwitchingProvider<VideoDao>(self, 7)
        )
        userRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<NetworkRepository>(self, 2)
        )
        userViewModelProvider = DoubleCheck.provider(
            SwitchingProvider<UserViewModel>(self, 1)
        )
        videoRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<RepositoryDependencies>(self, 9)
        )
        videoViewModelProvider = DoubleCheck.provider(
            SwitchingProvider<VideoViewModel>(self, 8)
        )
        catalogServiceProvider = DoubleCheck.provider(
            SwitchingProvider<IpApi>(self, 12)
        )
        remoteServiceProvider = DoubleCheck.provider(
            SwitchingProvider<ConfigApi>(self, 13)
        )
        homePageRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<DataSourceBundle>(self, 11)
        )
        homePageViewModelProvider = DoubleCheck.provider(
            SwitchingProvider<HomePageViewModel>(self, 10)
        )
        episodeRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<MainRepository>(self, 14)
        )
        episodesUtilsProvider = DoubleCheck.provider(
            SwitchingProvider<EpisodesUtils>(self, 15)
        )
        seasonUtilsProvider = DoubleCheck.provider(
            SwitchingProvider<SeasonUtils>(self, 16)
        )
        recentsRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<CacheRepository>(self, 18)
        )
        recentsViewModelProvider = DoubleCheck.provider(
            SwitchingProvider<RecentsViewModel>(self, 17)
        )
        tmdbServiceProvider = DoubleCheck.provider(
            SwitchingProvider<TmdbApi>(self, 21)
        )
        tmdbRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<TmdbRepository>(self, 20)
        )
        tmdbViewModelProvider = DoubleCheck.provider(
            SwitchingProvider<TmdbViewModel>(self, 19)
        )
    }

    /**
     * ImmutableSet.of() gives an empty immutable set, so this method adds no Boolean entries.
     */
    public override fun emptyBooleanSet(): Set<Boolean> {
        return ImmutableSet.of<Boolean>()
    }

    /**
     * Each call returns a separate builder bound to this component. Nothing is cached here.
     */
    public override fun activityRetainedComponentBuilder():
        com.db.guia.ActivityRetainedComponentBuilder {
        return ActivityRetainedComponentBuilder(self)
    }

    /**
     * MainApplication receives no fields from this component.
     */
    public override fun injectMainApplication(mainApplication: MainApplication): Unit {
    }

    /**
     * Needs no input besides the app component. Each build() call makes a separate retained
     * component with its own lifecycle provider.
     */
    class ActivityRetainedComponentBuilder(
        appComponent: AppComponent
    ) : com.db.guia.ActivityRetainedComponentBuilder {

        val appComponent: AppComponent

        override fun build(): dagger.hilt.android.components.ActivityRetainedComponent {
            return ActivityRetainedComponentImpl(appComponent)
        }

        init {
            this.appComponent = appComponent
        }
    }

    /**
     * Holds the one object scoped to the retained lifecycle and creates activity components that
     * share this component.
     */
    class ActivityRetainedComponentImpl(
        appComponent: AppComponent
    ) : HiltComponentBase() {

        val self: ActivityRetainedComponentImpl = this

        val appComponent: AppComponent

        /**
         * Typed as Any. The getter below casts the value, so the provider must return an
         * ActivityRetainedLifecycle or the cast throws ClassCastException.
         */
        val lifecycleProvider: Provider<Any>

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            return lifecycleProvider.get() as ActivityRetainedLifecycle
        }

        override fun activityComponentBuilder():
            com.db.guia.ActivityComponentBuilder {
            return ActivityComponentBuilder(appComponent, self)
        }

        init {
            this.appComponent = appComponent
            // Wrapped in DoubleCheck so each retained component has exactly one lifecycle object,
            // however many times getActivityRetainedLifecycle is called.
            lifecycleProvider = DoubleCheck.provider(
                ActivityRetainedLifecycleProvider(
                    appComponent,
                    self,
                    0
                )
            )
        }
    }

    /**
     * Ignores all three constructor arguments. The id is always 0 at its only creation site, so
     * get() never switches on it.
     */
    class ActivityRetainedLifecycleProvider(
        appComponent: AppComponent,
        activityRetainedComponentImpl: ActivityRetainedComponentImpl,
        switchingProviderId: Int
    ) : Provider<Any> {

        /**
         * Creates a new lifecycle on every call. Only the DoubleCheck wrapper in the retained
         * component makes it one per retained component.
         */
        public override fun `get`(): Any {
            return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()
        }
    }

    class ActivityComponentBuilder(
        appComponent: AppComponent,
        activityRetainedComponentImpl: ActivityRetainedComponentImpl
    ) : com.db.guia.ActivityComponentBuilder {

        val activityRetainedComponentImpl: ActivityRetainedComponentImpl

        val appComponent: AppComponent

        /**
         * Stays null until activity() is called.
         */
        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        /**
         * The !! throws NullPointerException if activity() was not called first.
         */
        override fun build(): dagger.hilt.android.components.ActivityComponent {
            return ActivityComponentImpl(appComponent, activityRetainedComponentImpl, activity!!)
        }

        init {
            this.activityRetainedComponentImpl = activityRetainedComponentImpl
            this.appComponent = appComponent
        }
    }

    /**
     * Fills activity fields. Everything except the ad objects comes from app-wide providers, so
     * two activities receive the same view model instances.
     */
    class ActivityComponentImpl(
        appComponent: AppComponent,
        activityRetainedComponentImpl: ActivityRetainedComponentImpl,
        activity: Activity
    ) : BaseActivity() {

        val self: ActivityComponentImpl = this

        val appComponent: AppComponent

        val activityRetainedComponentImpl: ActivityRetainedComponentImpl

        val activity: Activity

        /**
         * Every value except the two ad values is memoized app-wide. The ad config is read again
         * on each injection.
         */
        override fun injectListActivity(listActivity: ListActivity): Unit {
            listActivity.videoViewModel = appComponent.videoViewModelProvider.get()
            listActivity.recentsViewModel = appComponent.recentsViewModelProvider.get()
            // The result is discarded, but the call still makes MainRepository, and through it
            // MainApi, get built and memoized if they were not already.
            appComponent.episodeRepositoryProvider.get()
            listActivity.episodesUtils = appComponent.episodesUtilsProvider.get()
            listActivity.userUtils = appComponent.userUtilsProvider.get()
            listActivity.adsConfig = getAdsConfig()
            listActivity.adsManager = getAdManager()
        }

        override fun injectAdActivity(adActivity: AdActivity): Unit {
            adActivity.interstitialAd = getAdManager()
        }

        /**
         * A splash screen injected before any other screen is what first triggers case 10, which
         * builds the home-page repository and its three network services.
         */
        override fun injectSplashActivity(splashActivity: SplashActivity): Unit {
            splashActivity.homeViewModel = appComponent.homePageViewModelProvider.get()
        }

        override fun injectMainActivity(mainActivity: MainActivity): Unit {
            // The result is discarded. Its only effect is building the UserUtils singleton if it
            // does not exist yet.
            appComponent.userUtilsProvider.get()
            mainActivity.adsConfig = getAdsConfig()
            mainActivity.userViewModel = appComponent.userViewModelProvider.get()
        }

        override fun injectDetailsActivity(detailsActivity: DetailsActivity): Unit {
            detailsActivity.videoViewModel = appComponent.videoViewModelProvider.get()
            // This first lookup is discarded. The lookup a few steps below returns the same
            // memoized instance, so the repeat builds nothing new.
            appComponent.homePageViewModelProvider.get()
            detailsActivity.dataRepository = appComponent.episodeRepositoryProvider.get()
            appComponent.episodesUtilsProvider.get()
            detailsActivity.homePageViewModel = appComponent.homePageViewModelProvider.get()
            detailsActivity.userUtils = appComponent.userUtilsProvider.get()
            detailsActivity.seasonUtils = appComponent.seasonUtilsProvider.get()
            detailsActivity.recentsViewModel = appComponent.recentsViewModelProvider.get()
            detailsActivity.adsManager = getAdManager()
            detailsActivity.adsConfig = getAdsConfig()
        }

        /**
         * Each call returns a new fragment builder that shares this activity component's activity
         * and ad lookups.
         */
        override fun fragmentComponentBuilder():
            com.db.guia.FragmentComponentBuilder {
            return FragmentComponentBuilder(
                appComponent,
                activityRetainedComponentImpl,
                self
            )
        }

        override fun injectExoPlayerActivity(exoPlayerActivity: ExoPlayerActivity): Unit {
            exoPlayerActivity.episodesUtils = appComponent.episodesUtilsProvider.get()
            // The result is discarded, but it makes VideoViewModel get built, along with its
            // repository, MainApi and the video database.
            appComponent.videoViewModelProvider.get()
            exoPlayerActivity.userUtils = appComponent.userUtilsProvider.get()
            exoPlayerActivity.userViewModel = appComponent.userViewModelProvider.get()
            exoPlayerActivity.recentsViewModel = appComponent.recentsViewModelProvider.get()
        }

        // Shared ad manager, created once for the first activity that asks for it
        fun getAdManager(): br.kleberf65.androidutils.ads.a {
            // The static field a.g is checked on every call. When it is null, a new instance is
            // built from this component's activity and the current config and stored there. After
            // that, every call from any activity or fragment returns that same object, which keeps
            // the activity and config it was built with.
            val activity = this.activity
            // The config is read even when a.g is already set, so a null ads config throws here
            // even on later calls.
            val adsConfig = getAdsConfig()
            if (br.kleberf65.androidutils.ads.a.g == null) {
                br.kleberf65.androidutils.ads.a.g = br.kleberf65.androidutils.ads.a(activity, adsConfig)
            }
            val adManager = br.kleberf65.androidutils.ads.a.g
            // Throws NullPointerException with this message if a.g is null when read.
            Objects.requireNonNull(adManager, "Cannot return null from a non-@Nullable @Provides method")
            return adManager
        }

        /**
         * Nothing is cached. Each call asks ConfigUtils for this activity's config and returns
         * getAds(). A null result throws NullPointerException.
         */
        fun getAdsConfig(): br.kleberf65.androidutils.ads.entities.b {
            val ads = ConfigUtils.getInstance(activity).getConfig().getAds()
            Objects.requireNonNull(ads, "Cannot return null from a non-@Nullable @Provides method")
            return ads
        }

        /**
         * WebPlayerActivity, DebugActivity and SearchActivity receive no fields.
         */
        override fun injectWebPlayerActivity(webPlayerActivity: WebPlayerActivity): Unit {
        }

        override fun injectDebugActivity(debugActivity: DebugActivity): Unit {
        }

        override fun injectSearchActivity(searchActivity: SearchActivity): Unit {
        }

        init {
            this.appComponent = appComponent
            this.activityRetainedComponentImpl = activityRetainedComponentImpl
            this.activity = activity
        }
    }

    class FragmentComponentBuilder(
        appComponent: AppComponent,
        activityRetainedComponentImpl: ActivityRetainedComponentImpl,
        activityComponentImpl: ActivityComponentImpl
    ) : com.db.guia.FragmentComponentBuilder {

        /**
         * Stays null until fragment() is called.
         */
        var fragment: Fragment? = null

        val appComponent: AppComponent

        val activityRetainedComponentImpl: ActivityRetainedComponentImpl

        val activityComponentImpl: ActivityComponentImpl

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        /**
         * The !! throws NullPointerException if fragment() was not called before build().
         */
        override fun build(): dagger.hilt.android.components.FragmentComponent {
            return FragmentComponentImpl(
                appComponent,
                activityRetainedComponentImpl,
                activityComponentImpl,
                fragment!!
            )
        }

        init {
            this.appComponent = appComponent
            this.activityRetainedComponentImpl = activityRetainedComponentImpl
            this.activityComponentImpl = activityComponentImpl
        }
    }

    /**
     * The fragment argument is not stored. Only the app component and the parent activity
     * component are kept, and all ad lookups go through the parent.
     */
    class FragmentComponentImpl(
        appComponent: AppComponent,
        activityRetainedComponentImpl: ActivityRetainedComponentImpl,
        activityComponentImpl: ActivityComponentImpl,
        fragment: Fragment
    ) : BaseFragmentHost() {

        val appComponent: AppComponent

        val activityComponentImpl: ActivityComponentImpl

        override fun injectHomeFragment(homeFragment: HomeFragment): Unit {
            appComponent.videoViewModelProvider.get()
            homeFragment.homePageViewModel = appComponent.homePageViewModelProvider.get()
            homeFragment.recentsViewModel = appComponent.recentsViewModelProvider.get()
            homeFragment.episodesUtils = appComponent.episodesUtilsProvider.get()
            homeFragment.adsManager = activityComponentImpl.getAdManager()
            // This config is read separately from the read that getAdManager made one line above.
            homeFragment.adsBannerConfig = activityComponentImpl.getAdsConfig()
        }

        /**
         * Two lookups here discard their results. They only force VideoViewModel and
         * MainRepository to be built.
         */
        override fun injectHomeAccountFragment(homeAccountFragment: HomeAccountFragment): Unit {
            homeAccountFragment.userViewModel = appComponent.userViewModelProvider.get()
            appComponent.videoViewModelProvider.get()
            homeAccountFragment.adManager = activityComponentImpl.getAdManager()
            homeAccountFragment.userUtils = appComponent.userUtilsProvider.get()
            appComponent.episodeRepositoryProvider.get()
        }

        /**
         * This is the only injector that reaches case 19, so TmdbApi and its Gson-based Retrofit
         * are built only when a TmdbFragment is injected.
         */
        override fun injectTmdbFragment(tmdbFragment: TmdbFragment): Unit {
            tmdbFragment.tmdbViewModel = appComponent.tmdbViewModelProvider.get()
            tmdbFragment.userViewModel = appComponent.userViewModelProvider.get()
            tmdbFragment.adManager = activityComponentImpl.getAdManager()
        }

        override fun injectExplorerFragment(explorerFragment: ExplorerFragment): Unit {
            explorerFragment.videoViewModel = appComponent.videoViewModelProvider.get()
            explorerFragment.adManager = activityComponentImpl.getAdManager()
        }

        override fun injectOptionsDialogFragment(optionsDialogFragment: OptionsDialogFragment): Unit {
            optionsDialogFragment.viewModel = appComponent.videoViewModelProvider.get()
            optionsDialogFragment.episodesUtils = appComponent.episodesUtilsProvider.get()
        }

        override fun injectRequestSolicitedFragment(requestSolicitedFragment: RequestSolicitedFragment): Unit {
            requestSolicitedFragment.userViewModel = appComponent.userViewModelProvider.get()
        }

        override fun injectFavoritesFragment(favoritesFragment: FavoritesFragment): Unit {
            favoritesFragment.videoViewModel = appComponent.videoViewModelProvider.get()
            favoritesFragment.adManager = activityComponentImpl.getAdManager()
        }

        /**
         * Besides the view model and UserUtils, this picks a rewarded-ads object from the current
         * ads config, using the parent activity as its context.
         */
        override fun injectNewRequestFragment(newRequestFragment: NewRequestFragment): Unit {
            newRequestFragment.userViewModel = appComponent.userViewModelProvider.get()
            newRequestFragment.userUtils = appComponent.userUtilsProvider.get()
            // This config read is discarded. The value that is actually used is read again two
            // lines below.
            activityComponentImpl.getAdsConfig()
            val activity = activityComponentImpl.activity
            val adsConfig = activityComponentImpl.getAdsConfig()
            // The ads config selects which rewarded ad implementation is used
            val adType = androidx.constraintlayout.core.AdNetworkOrdinals.ordinalOf(adsConfig.b)
            val rewardedAds: br.kleberf65.androidutils.ads.rewarded.e?
            if (adType != 3) {
                if (adType != 4) {
                    rewardedAds = androidx.appcompat.NoRewardedAds()
                } else {
                    // Built only while c.g is null, so the first activity and config used here
                    // stay with the stored instance.
                    if (br.kleberf65.androidutils.ads.rewarded.c.g == null) {
                        br.kleberf65.androidutils.ads.rewarded.c.g =
                            br.kleberf65.androidutils.ads.rewarded.c(activity, adsConfig)
                    }
                    rewardedAds = br.kleberf65.androidutils.ads.rewarded.c.g
                }
            } else {
                // Same pattern for the ordinal-3 branch, stored in b.g.
                if (br.kleberf65.androidutils.ads.rewarded.b.g == null) {
                    br.kleberf65.androidutils.ads.rewarded.b.g =
                        br.kleberf65.androidutils.ads.rewarded.b(activity, adsConfig)
                }
                rewardedAds = br.kleberf65.androidutils.ads.rewarded.b.g
            }
            // Throws NullPointerException if the chosen static field is null when read.
            Objects.requireNonNull(rewardedAds, "Cannot return null from a non-@Nullable @Provides method")
            newRequestFragment.rewardedAds = rewardedAds
        }

        override fun injectSearchFragment(searchFragment: SearchFragment): Unit {
            searchFragment.videoViewModel = appComponent.videoViewModelProvider.get()
            searchFragment.adManager = activityComponentImpl.getAdManager()
        }

        /**
         * MessageDialog, SelectDialog and MessageDialogFragment receive no fields.
         */
        override fun injectMessageDialog(messageDialog: MessageDialog): Unit {
        }

        override fun injectSelectDialog(selectDialog: SelectDialog): Unit {
        }

        override fun injectMessageDialogFragment(messageDialogFragment: MessageDialogFragment): Unit {
        }

        init {
            this.appComponent = appComponent
            this.activityComponentImpl = activityComponentImpl
        }
    }

    // Creates the binding identified by providerId
    class SwitchingProvider<T>(
        appComponent: AppComponent,
        switchingProviderId: Int
    ) : Provider<T> {

        val appComponent: AppComponent

        /**
         * Fixed at construction. It must match a branch of get(), otherwise get() throws
         * AssertionError with this id.
         */
        val providerId: Int

        /**
         * Each branch builds a value when called. Sharing comes from the DoubleCheck wrapper or
         * from static singletons such as the database INSTANCE fields and
         * TokenAuthenticator.instance. Dependencies come through the memoized sibling providers,
         * so, for example, case 1 calls case 2, which calls cases 3 to 7.
         */
        public override fun `get`(): T {
            when (providerId) {
                0 -> {
                    val userUtils = UserUtils.getInstance(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule).applicationContext
                    )
                    Objects.requireNonNull(userUtils, "Cannot return null from a non-@Nullable @Provides method")
                    return userUtils as T
                }
                // Requires case 2's repository, which itself requires MainApi and forces all three
                // databases open.
                1 -> return UserViewModel(appComponent.userRepositoryProvider.get()) as T
                2 -> {
                    val apiService = appComponent.apiServiceProvider.get()
                    // These three DAOs are fetched and discarded. Their only effect is creating
                    // the episode, recents and video databases before NetworkRepository, which
                    // receives only the api service.
                    appComponent.episodeDaoProvider.get()
                    appComponent.recentsDaoProvider.get()
                    appComponent.videoDaoProvider.get()
                    return NetworkRepository(apiService) as T
                }
                // Builds MainApi in two stages: a Retrofit on the plain client, then a copy of it
                // with a token-aware client swapped in.
                3 -> {
                    // This client serves only the first-stage Retrofit. Its place is taken by
                    // authClient before MainApi is created.
                    val client = appComponent.okHttpClientProvider.get()
                    val application: Application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule)
                    val retrofitBuilder = Retrofit.Builder()
                    // Callbacks on the main thread, where Retrofit's Android platform puts them (also off Dalvik)
                    retrofitBuilder.callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    // The string returned by the e call is Base64-decoded. If the decoded text is
                    // empty, the main_api_url resource is used instead. Retrofit's baseUrl throws
                    // IllegalArgumentException if the value is not an HTTP(S) URL or its path does
                    // not end in a slash.
                    retrofitBuilder.baseUrl(
                        String(
                            Base64.decode(
                                com.bytedance.sdk.component.e.a.b.b.a.e(byteArrayOf(), byteArrayOf()),
                                Base64.DEFAULT
                            )
                        )
                            .ifEmpty { application.getString(R.string.main_api_url) }
                    )
                    retrofitBuilder.client(client)
                    // Only the scalars converter is installed, so MainApi bodies and responses are
                    // limited to strings and primitive types, unlike the Gson-based TMDB service
                    // in case 21.
                    retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
                    val retrofit = retrofitBuilder.build()
                    val tokenUtils = TokenUtils.getInstance(application)
                    // Client that adds the token to requests and uses the shared authenticator
                    val clientBuilder = HttpClientFactory.createHttpClient(application).newBuilder()
                    // The interceptor runs on every request. OkHttp calls the authenticator set
                    // below only when a response is 401.
                    clientBuilder.addInterceptor(AuthInterceptor(tokenUtils))
                    // One TokenAuthenticator per process. Whichever TokenUtils is passed the first
                    // time is the one it keeps.
                    if (TokenAuthenticator.instance == null) {
                        TokenAuthenticator.instance = TokenAuthenticator(tokenUtils)
                    }
                    val authenticator = TokenAuthenticator.instance
                    clientBuilder.authenticator(authenticator!!)
                    // HttpClientFactory is called again above rather than reusing the client from
                    // provider 4, so authClient is built from a separate base client.
                    val authClient = clientBuilder.build()
                    // newBuilder() keeps the base URL, converter and callback executor and changes
                    // only the client, so every MainApi request goes through authClient.
                    val apiService = retrofit.newBuilder()
                        .client(authClient)
                        .build()
                        .create(MainApi::class.java)
                    Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method")
                    return apiService as T
                }
                // Not a singleton by itself. The DoubleCheck on okHttpClientProvider makes this
                // one plain client shared by cases 3, 12, 13 and 21.
                4 -> return HttpClientFactory.createHttpClient(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule)
                ) as T
                5 -> {
                    val application: Application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule)
                    // The database is built only while the static INSTANCE is null. Later calls,
                    // including calls from other components, reuse it.
                    if (EpisodeDatabase.INSTANCE == null) {
                        val applicationContext: Context = application.applicationContext
                        // The file name is the string returned by the e call, or the
                        // episode_database_name resource if that string is empty.
                        val builder = Room.databaseBuilder(
                            applicationContext,
                            EpisodeDatabase::class.java,
                            com.bytedance.sdk.component.e.a.b.b.a.e(byteArrayOf(), byteArrayOf())
                                .ifEmpty { application.getString(R.string.episode_database_name) }
                        )
                        // If the schema version changes without a migration, Room drops and
                        // recreates the tables, so stored episodes are lost.
                        builder.fallbackToDestructiveMigration()
                        // Room normally throws IllegalStateException for queries on the main
                        // thread. This turns that check off for this database.
                        builder.allowMainThreadQueries()
                        EpisodeDatabase.INSTANCE = builder.build() as EpisodeDatabase
                    }
                    // The DAO always comes from the shared static database, so every caller works
                    // on the same Room instance.
                    val episodeDao = EpisodeDatabase.INSTANCE!!.episodeDao()
                    Objects.requireNonNull(episodeDao, "Cannot return null from a non-@Nullable @Provides method")
                    return episodeDao as T
                }
                6 -> {
                    val application: Application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule)
                    // Same build-once pattern as case 5, for the recents database, with the
                    // recents_database_name resource as the fallback name.
                    if (RecentsDatabase.INSTANCE == null) {
                        val applicationContext: Context = application.applicationContext
                        val builder = Room.databaseBuilder(
                            applicationContext,
                            RecentsDatabase::class.java,
                            com.bytedance.sdk.component.e.a.b.b.a.e(byteArrayOf(), byteArrayOf())
                                .ifEmpty { application.getString(R.string.recents_database_name) }
                        )
                        builder.fallbackToDestructiveMigration()
                        builder.allowMainThreadQueries()
                        RecentsDatabase.INSTANCE = builder.build() as RecentsDatabase
                    }
                    val recentDao = RecentsDatabase.INSTANCE!!.recentDao()
                    Objects.requireNonNull(recentDao, "Cannot return null from a non-@Nullable @Provides method")
                    return recentDao as T
                }
                7 -> {
                    val application: Application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule)
                    // Same pattern again, except this database's static field is named instance.
                    if (VideoDatabase.instance == null) {
                        val applicationContext: Context = application.applicationContext
                        val builder = Room.databaseBuilder(
                            applicationContext,
                            VideoDatabase::class.java,
                            com.bytedance.sdk.component.e.a.b.b.a.e(byteArrayOf(), byteArrayOf())
                                .ifEmpty { application.getString(R.string.video_database_name) }
                        )
                        builder.fallbackToDestructiveMigration()
                        builder.allowMainThreadQueries()
                        VideoDatabase.instance = builder.build() as VideoDatabase
                    }
                    val videoDao = VideoDatabase.instance!!.videoDao()
                    Objects.requireNonNull(videoDao, "Cannot return null from a non-@Nullable @Provides method")
                    return videoDao as T
                }
                // Needs case 9, which builds MainApi and the video database on first use.
                8 -> return VideoViewModel(appComponent.videoRepositoryProvider.get()) as T
                9 -> return RepositoryDependencies(
                    appComponent.apiServiceProvider.get(),
                    appComponent.videoDaoProvider.get(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule)
                ) as T
                // Needs case 11, so the first HomePageViewModel also builds IpApi, ConfigApi,
                // MainApi and the video database.
                10 -> return HomePageViewModel(appComponent.homePageRepositoryProvider.get()) as T
                11 -> return DataSourceBundle(
                    appComponent.apiServiceProvider.get(),
                    appComponent.catalogServiceProvider.get(),
                    appComponent.remoteServiceProvider.get(),
                    appComponent.videoDaoProvider.get()
                ) as T
                // Builds IpApi on the plain client with scalars only. It gets no token interceptor
                // or authenticator.
                12 -> {
                    val client = appComponent.okHttpClientProvider.get()
                    val retrofitBuilder = Retrofit.Builder()
                    retrofitBuilder.callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    // No Base64 step here, unlike cases 3 and 13. The string is used as-is, with
                    // ip_api_url as the fallback when it is empty.
                    retrofitBuilder.baseUrl(
                        com.bytedance.sdk.component.e.a.b.b.a.e(byteArrayOf(), byteArrayOf())
                            .ifEmpty { ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule).getString(R.string.ip_api_url) }
                    )
                    retrofitBuilder.client(client)
                    retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
                    val catalogService = retrofitBuilder.build().create(IpApi::class.java)
                    Objects.requireNonNull(catalogService, "Cannot return null from a non-@Nullable @Provides method")
                    return catalogService as T
                }
                // Builds ConfigApi like the first stage of case 3 (Base64 decoding, config_api_url
                // fallback, scalars converter), but it stays on the plain client.
                13 -> {
                    val client = appComponent.okHttpClientProvider.get()
                    val retrofitBuilder = Retrofit.Builder()
                    retrofitBuilder.callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    retrofitBuilder.baseUrl(
                        String(
                            Base64.decode(
                                com.bytedance.sdk.component.e.a.b.b.a.e(byteArrayOf(), byteArrayOf()),
                                Base64.DEFAULT
                            )
                        )
                            .ifEmpty { ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule).getString(R.string.config_api_url) }
                    )
                    retrofitBuilder.client(client)
                    retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
                    val remoteService = retrofitBuilder.build().create(ConfigApi::class.java)
                    Objects.requireNonNull(remoteService, "Cannot return null from a non-@Nullable @Provides method")
                    return remoteService as T
                }
                // MainRepository receives only MainApi. Asking for it builds case 3, and with it
                // the authenticated client.
                14 -> return MainRepository(appComponent.apiServiceProvider.get()) as T
                // The SharedPreferences file name is the string returned by the e call, used
                // directly with no resource fallback.
                15 -> {
                    val episodesUtils = EpisodesUtils.getInstance(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule).getSharedPreferences(
                            com.bytedance.sdk.component.e.a.b.b.a.e(byteArrayOf(), byteArrayOf()),
                            Context.MODE_PRIVATE
                        )
                    )
                    Objects.requireNonNull(episodesUtils, "Cannot return null from a non-@Nullable @Provides method")
                    return episodesUtils as T
                }
                16 -> {
                    val seasonUtils = SeasonUtils.getInstance(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule).applicationContext
                    )
                    Objects.requireNonNull(seasonUtils, "Cannot return null from a non-@Nullable @Provides method")
                    return seasonUtils as T
                }
                // Case 17 needs case 18, which builds CacheRepository on the recents DAO and so
                // opens the recents database.
                17 -> return RecentsViewModel(appComponent.recentsRepositoryProvider.get()) as T
                18 -> return CacheRepository(appComponent.recentsDaoProvider.get()) as T
                // Case 19 needs case 20, which needs case 21, so the whole TMDB chain is built on
                // the first TmdbViewModel request.
                19 -> return TmdbViewModel(appComponent.tmdbRepositoryProvider.get()) as T
                20 -> return TmdbRepository(appComponent.tmdbServiceProvider.get()) as T
                // Builds TmdbApi on the plain client. The base URL is not decoded and falls back
                // to the tmdb_api_url resource when the string is empty.
                21 -> {
                    val client = appComponent.okHttpClientProvider.get()
                    val retrofitBuilder = Retrofit.Builder()
                    retrofitBuilder.callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    retrofitBuilder.baseUrl(
                        com.bytedance.sdk.component.e.a.b.b.a.e(byteArrayOf(), byteArrayOf())
                            .ifEmpty { ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule).getString(R.string.tmdb_api_url) }
                    )
                    retrofitBuilder.client(client)
                    // This is the only service with a Gson converter, so TmdbApi responses are
                    // parsed into objects rather than strings.
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                    val tmdbService = retrofitBuilder.build().create(TmdbApi::class.java)
                    Objects.requireNonNull(tmdbService, "Cannot return null from a non-@Nullable @Provides method")
                    return tmdbService as T
                }
                else -> throw AssertionError(providerId)
            }
        }

        init {
            this.appComponent = appComponent
            this.providerId = switchingProviderId
        }
    }
}
