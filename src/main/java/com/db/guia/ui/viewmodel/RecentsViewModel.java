package com.db.guia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.db.guia.data.model.Recent;
import com.db.guia.data.repository.CacheRepository;

public class RecentsViewModel extends ViewModel {

    public final CacheRepository repository;

    public RecentsViewModel(CacheRepository repository) {
        this.repository = repository;
    }

    // Keeps one entry per title (the key the list deletes and finds by): the newest play replaces the saved one
    public void insertRecent(Recent recent) {
        Recent saved = repository.cache.findRecent(recent.getVideoSubtitle());
        if (saved == null) {
            repository.cache.insertRecent(recent);
        } else {
            recent.setId(saved.getId());
            repository.cache.updateRecent(recent);
        }
    }
}
