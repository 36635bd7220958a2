package com.db.guia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.db.guia.data.repository.FlagCallback;
import com.db.guia.data.repository.PlayerCallback;
import com.db.guia.data.repository.RepositoryDependencies;
import com.db.guia.data.repository.VideosPagedCallback;
import com.db.guia.data.response.PlayerResponse;
import com.db.guia.data.response.VideosResponse;

public class VideoViewModel extends ViewModel {

    public final RepositoryDependencies repository;

    public VideoViewModel(RepositoryDependencies repository) {
        this.repository = repository;
    }

    // One page of the videos of a genre
    public LiveData<VideosResponse> getVideosByGenre(String id, int page) {
        MutableLiveData<VideosResponse> liveData = new MutableLiveData<>();
        repository.apiService.getGenre(id, page).enqueue(new VideosPagedCallback(repository, liveData));
        return liveData;
    }

    // Toggles a video in one of the user's lists (favourites, my list); posts whether the server agreed
    public LiveData<Boolean> updateList(String type, String userId, String videoId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        repository.apiService.toggleStatus(type, userId, videoId).enqueue(new FlagCallback(repository, liveData));
        return liveData;
    }

    // The sources (options) a video or episode can be played from
    public LiveData<PlayerResponse> getPlayer(String id, boolean trimUrls, boolean filterOptions) {
        MutableLiveData<PlayerResponse> liveData = new MutableLiveData<>();
        repository.apiService.getPlayer(id).enqueue(new PlayerCallback(repository, trimUrls, filterOptions, liveData));
        return liveData;
    }
}
