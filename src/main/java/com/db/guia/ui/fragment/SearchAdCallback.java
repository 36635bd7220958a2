/*
 * Runs the search for SearchFragment. b() shows the loading view and reads the fragment's query,
 * filter and view model. It enqueues the repository's search call with a VideosCallback that fills
 * a fresh MutableLiveData, and observes that LiveData with the fragment's videosObserver. The
 * other two methods are empty.
 */
package com.db.guia.ui.fragment;

import androidx.lifecycle.MutableLiveData;

import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.data.repository.VideosCallback;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.ui.viewmodel.VideoViewModel;

import java.util.Objects;

import br.kleberf65.androidutils.ads.intertitial.d;

/**
 * Callback de carregamento do anúncio intertitial
 */
public class SearchAdCallback implements d {

    public final SearchFragment fragment;

    /**
     * Construtor
     *
     * @param fragment Fragmento
     */
    public SearchAdCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b() {
        // Exibe loading
        this.fragment.viewManager.showLoading();
        // query and filter are read at call time, so SearchFragment.setupView must assign them
        // before handing this callback to adManager.a, and it does.
        final VideoViewModel videoViewModel = this.fragment.videoViewModel;
        final String query = this.fragment.query;
        final String filter = this.fragment.filter;
        final RepositoryDependencies repository = videoViewModel.repository;
        // Throws NullPointerException if the view model holds no repository, and the loading view
        // shown above then stays visible.
        Objects.requireNonNull(repository);
        final MutableLiveData<VideosResponse> liveData = new MutableLiveData<>();
        repository.apiService.search(query, filter).enqueue(new VideosCallback(repository, liveData));
        liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.videosObserver);
    }

    @Override
    public void c(boolean load) {
        // Não utilizado
    }

    @Override
    public void a(String errorMessage) {
        // Não utilizado
    }

}
