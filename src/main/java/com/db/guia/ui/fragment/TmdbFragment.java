/*
 * Shows paged search results for a query and media type passed in through the fragment arguments.
 * newInstance stores both strings, and setupView reads them back, builds the loading dialog,
 * adapter and endless-scroll listener, then loads page 1. loadPage starts one request per page and
 * routes every result to the shared tmdbObserver. loadingDialog and userViewModel are also read by
 * PedidoAdCallback, which therefore depends on setupView having run.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.data.repository.TmdbCallback;
import com.db.guia.data.repository.TmdbRepository;
import com.db.guia.data.response.TmdbResponse;
import com.db.guia.databinding.FragmentTmdbBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.adapter.TmdbAdapter;
import com.db.guia.ui.activity.MultiCallbackHandler;
import com.db.guia.ui.dialog.LoadingDialog;
import com.db.guia.ui.tools.EndlessRecyclerViewListener;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.viewmodel.TmdbViewModel;
import com.db.guia.ui.viewmodel.UserViewModel;

public class TmdbFragment extends HiltTmdbFragment {
    /**
     * Both are null until setupView copies them from the arguments, and loadPage passes them
     * straight into the request.
     */
    public String searchQuery;
    public String mediaType;
    public TmdbAdapter adapter;
    public TmdbViewModel tmdbViewModel;
    public UserViewModel userViewModel;
    public LoadingDialog loadingDialog;
    public br.kleberf65.androidutils.ads.a adManager;

    public static TmdbFragment newInstance(String searchQuery, String mediaType) {
        Bundle args = new Bundle();
        args.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), searchQuery);
        args.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), mediaType);

        TmdbFragment fragment = new TmdbFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One observer instance is attached to the LiveData of every page, so results from all pages
     * arrive in the same place; it is built from this during construction, before setupView has
     * run.
     */
    public final Observer<TmdbResponse> tmdbObserver = new com.applovin.exoplayer2.a.TmdbPageObserver(this);

    public final void loadPage(int pageToLoad) {
        TmdbRepository repository = tmdbViewModel.repository;
        // A fresh LiveData per call keeps each page's result separate; because it is observed with
        // the view lifecycle owner, a response that arrives after the view is destroyed is not
        // delivered.
        MutableLiveData liveData = new MutableLiveData<>();
        repository.tmdbApi.searchTmdb(mediaType, searchQuery, pageToLoad)
                .enqueue(new TmdbCallback(repository, mediaType, liveData));
        liveData.observe(getViewLifecycleOwner(), tmdbObserver);
    }

    @Override
    public ViewManager createViewManager() {
        return new ViewManager(((FragmentTmdbBinding) binding).viewLoading,
                ((FragmentTmdbBinding) binding).viewNotFound, true);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_tmdb, container, false);
        // Tracks the id of the first view missing from the layout
        int missingId = R.id.rv_videos;
        RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_videos);
        if (rvVideos != null) {
            missingId = R.id.view_loading;
            View viewLoading = ViewBindings.findChildViewById(view, R.id.view_loading);
            if (viewLoading != null) {
                ViewLoadingBinding loadingBinding = ViewLoadingBinding.bind(viewLoading);
                View viewNotFound = ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (viewNotFound != null) {
                    ViewNotFoundBinding notFoundBinding = ViewNotFoundBinding.bind(viewNotFound);
                    return new FragmentTmdbBinding((RelativeLayout) view, rvVideos, loadingBinding, notFoundBinding);
                }
                // Unlike the favorites layout, missingId for view_not_found is set only after its
                // lookup fails: if view_loading exists but view_not_found does not, the inner if
                // is skipped, missingId becomes view_not_found and the exception names it.
                missingId = R.id.view_not_found;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public void setupView(View v, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(requireActivity());

        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must be created through newInstance or be given arguments some other way.
        this.searchQuery = requireArguments().getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        this.mediaType = requireArguments().getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));

        ((FragmentTmdbBinding) binding).viewNotFound.textMessage.setText(getString(R.string.search_no_result));
        adManager.b();

        adapter = new TmdbAdapter(
                false,
                new MultiCallbackHandler(this, 3)
        );

        ((FragmentTmdbBinding) binding).rvVideos.addOnScrollListener(new EndlessRecyclerViewListener(
                new com.applovin.exoplayer2.a.EpisodesOrAccountObserver(this, 3),
                1
                ));

        ((FragmentTmdbBinding) binding).rvVideos.setAdapter(adapter);

        // Runs last because loadPage reads searchQuery and mediaType, which are assigned earlier
        // in this method.
        loadPage(1);
    }
}
