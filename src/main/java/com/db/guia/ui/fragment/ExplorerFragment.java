/*
 * Shows a paged, filterable list of videos. The type filter, year filter and page number live in
 * public fields and are read each time loadVideos runs, which passes them to the repository's
 * explore call and observes the result with explorerObserver. setupView attaches the filter and
 * paging listeners, creates the observer, then starts the first load, so the observer exists
 * before any load. Item clicks open video details through an ad-manager callback, and the other
 * click kinds go to ItemClickHelper. createBinding builds the view binding by hand and throws an
 * exception naming the first child view it cannot find.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;
import com.db.guia.data.repository.ExplorerCallback;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.data.response.ExplorerResponse;
import com.db.guia.databinding.FragmentExplorerBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.activity.RetryOrPreviousPageClickListener;
import com.db.guia.ui.activity.SupportEmailOrNextPageClickListener;
import com.db.guia.ui.base.BackOrYearFilterClickListener;
import com.db.guia.ui.tools.ItemClickHelper;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for discovering and browsing video collections.
 * Allows users to filter videos by type and year.
 */
public class ExplorerFragment extends HiltExplorerFragment implements ItemClickListener {

    /**
     * The current page of results.
     */
    public int page = 1;

    /**
     * Selected indices for the type and year filters.
     */
    public int typeIndex, yearIndex;

    /**
     * Current filters for video types and year.
     * selectedTypes: The list of video types selected by the user.
     * typeFilter: The video type to filter by.
     * yearFilter: The video year to filter by.
     */
    public List<String> selectedTypes = new ArrayList<>();

    /**
     * Both filters start empty and are sent to the explore call exactly as stored on every load,
     * together with the current page.
     */
    public String typeFilter = "", yearFilter = "";
    /**
     * Must be non-null before setupView runs, because setupListeners and loadVideos both call it
     * straight away.
     */
    public br.kleberf65.androidutils.ads.a adManager;

    /**
     * loadVideos reads its repository field, so it must be set before the first load.
     */
    public VideoViewModel videoViewModel;
    /**
     * Each load registers this one observer on that load's new LiveData, so every request's result
     * goes through the same handler.
     */
    public Observer<ExplorerResponse> explorerObserver;

    /**
     * The order matters: listeners first, then the observer, then the first load, which uses page
     * 1 and the starting filters.
     */
    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        setupListeners();
        // The observer is built with this fragment, so it can act on the fragment's views and
        // fields when results arrive.
        explorerObserver = new br.kleberf65.androidutils.ads.rewarded.ExplorerResultListener(this);
        // This first request is issued from setupView, so the list starts loading as soon as the
        // view is set up.
        loadVideos();
    }

    /**
     * Loads videos based on selected filters (type and year) and the current page.
     * Shows a loading indicator while fetching data.
     */
    public final void loadVideos() {
        // The fetch runs only inside the callback's b method, because a and c are empty. If the ad
        // manager calls only those, no request is made and no loading indicator appears.
        adManager.a(new br.kleberf65.androidutils.ads.intertitial.d() {
            @Override
            public void a(String msg) {

            }

            @Override
            public void b() {
                // The loading view is shown before the request is sent, so it is visible for the
                // whole network call.
                ExplorerFragment.this.viewManager.showLoading();
                VideoViewModel viewModel = ExplorerFragment.this.videoViewModel;
                // The filters and page are read when b runs, not when loadVideos was called, so
                // any change made in between is used.
                String typeFilter = ExplorerFragment.this.typeFilter;
                String yearFilter = ExplorerFragment.this.yearFilter;
                int page = ExplorerFragment.this.page;
                RepositoryDependencies repository = viewModel.repository;
                // Each load gets a fresh LiveData: ExplorerCallback writes this request's result
                // into it, and only this instance is observed for it.
                MutableLiveData<ExplorerResponse> explorerLiveData = new MutableLiveData<>();
                repository.apiService.explore(typeFilter, page, yearFilter)
                        .enqueue(new ExplorerCallback(repository, explorerLiveData));
                // Using the view lifecycle owner removes the observation when the fragment's view
                // is destroyed. getViewLifecycleOwner throws IllegalStateException if no view
                // exists at that moment.
                explorerLiveData.observe(ExplorerFragment.this.getViewLifecycleOwner(),
                        ExplorerFragment.this.explorerObserver);
            }

            @Override
            public void c(boolean rewarded) {

            }
        });

    }

    /**
     * Handles clicks on video items.
     * Shows an ad before handling the clicked video.
     *
     * @param object The video object that was clicked.
     * @param position The position of the clicked item.
     */
    @Override
    public void onItemClick(Object object, int position) {
        // Only Video objects are expected here; any other type throws ClassCastException.
        Video video = (Video) object;

        // Details are not opened directly: the video is wrapped in ExplorerVideoDetailsAdListener
        // and handed to the ad manager.
        adManager.a(new ExplorerVideoDetailsAdListener(this, video));
    }

    @Override
    public ViewManager createViewManager() {
        // Reads the included loading and not-found bindings, so createBinding must already have
        // produced the binding.
        return new ViewManager(((FragmentExplorerBinding) binding).viewLoading,
                ((FragmentExplorerBinding) binding).viewNotFound);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_explorer, container, false);
        // id always holds the id of the child currently being looked up. If, for example,
        // rv_genres is absent, the chain falls out with id equal to R.id.rv_genres, and that name
        // goes into the exception.
        int id = R.id.rv_collection;
        RecyclerView rvCollection = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_collection);
        if (rvCollection != null) {
            id = R.id.rv_genres;
            RecyclerView rvGenres = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_genres);
            if (rvGenres != null) {
                id = R.id.rv_videos;
                RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_videos);
                if (rvVideos != null) {
                    id = R.id.scroll_view;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                            R.id.scroll_view);
                    if (scrollView != null) {
                        id = R.id.text_back;
                        TextView textBack = (TextView) ViewBindings.findChildViewById(view, R.id.text_back);
                        if (textBack != null) {
                            id = R.id.text_next;
                            TextView textNext = (TextView) ViewBindings.findChildViewById(view, R.id.text_next);
                            if (textNext != null) {
                                id = R.id.text_type;
                                TextView textType = (TextView) ViewBindings.findChildViewById(view, R.id.text_type);
                                if (textType != null) {
                                    id = R.id.text_year;
                                    TextView textYear = (TextView) ViewBindings.findChildViewById(view, R.id.text_year);
                                    if (textYear != null) {
                                        id = R.id.view_loading;
                                        View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                                        if (loadingView != null) {
                                            // The loading and not-found children are included
                                            // layouts, so they are wrapped with their own binding
                                            // classes rather than used as plain views.
                                            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(loadingView);
                                            id = R.id.view_not_found;
                                            View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                                            if (notFoundView != null) {
                                                ViewNotFoundBinding viewNotFound = ViewNotFoundBinding.bind(notFoundView);
                                                // The root view is cast to RelativeLayout. The
                                                // arguments must stay in the order the
                                                // FragmentExplorerBinding constructor declares.
                                                return new FragmentExplorerBinding((RelativeLayout) view, rvCollection,
                                                        rvGenres, rvVideos, scrollView, textBack, textNext, textType,
                                                        textYear, viewLoading, viewNotFound);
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
        // Reached only when some child lookup returned null; getResourceName turns the stored id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // The message is a fixed prefix followed by the missing view's resource name, so the
        // failure points at the layout child that is absent.
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public void onCastClick(Object object, int position) {
        ItemClickHelper.onCastClick(this, object, position);
    }

    @Override
    public void onDeleteClick(Object object, int position) {
        ItemClickHelper.onDeleteClick(this, object, position);
    }

    @Override
    public void onDownloadClick(Object object, int position) {
        ItemClickHelper.onDownloadClick(this, object, position);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickHelper.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object object, int position) {
        ItemClickHelper.onViewedClick(this, object, position);
    }

    /**
     * Sets up the click listeners for the UI elements.
     */
    public void setupListeners() {
        // Called on the ad manager before any click listener is attached.
        adManager.b();

        ((FragmentExplorerBinding) binding).textType.setOnClickListener(new TypeFilterClickListener(this));
        ((FragmentExplorerBinding) binding).textYear.setOnClickListener(new BackOrYearFilterClickListener(this, 1));
        ((FragmentExplorerBinding) binding).textBack.setOnClickListener(new RetryOrPreviousPageClickListener(this, 1));
        ((FragmentExplorerBinding) binding).textNext.setOnClickListener(new SupportEmailOrNextPageClickListener(this, 1));
    }
}
