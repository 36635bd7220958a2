/*
 * Holds the TMDB repository for screens that use it; it adds no state or calls of its own.
 */
package com.db.guia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.db.guia.data.repository.TmdbRepository;

public class TmdbViewModel extends ViewModel {

    public final TmdbRepository repository;

    public TmdbViewModel(TmdbRepository repository) {
        this.repository = repository;
    }
}
