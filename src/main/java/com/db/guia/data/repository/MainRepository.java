package com.db.guia.data.repository;

import com.db.guia.data.network.MainApi;

public class MainRepository {

    public final MainApi mainApi;
        
    public MainRepository(MainApi mainApi) {
        this.mainApi = mainApi;
    }
    
}
