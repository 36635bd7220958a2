package com.db.guia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.db.guia.data.model.IPJson;
import com.db.guia.data.repository.ConfigCallback;
import com.db.guia.data.repository.DataSourceBundle;
import com.db.guia.data.repository.IpCallback;
import com.db.guia.data.response.ConfigResponse;

public class HomePageViewModel extends ViewModel {

    public final DataSourceBundle repository;

    public HomePageViewModel(DataSourceBundle repository) {
        this.repository = repository;
    }

    // Remote config again, for the message box of the home page
    public LiveData<ConfigResponse> getData() {
        MutableLiveData<ConfigResponse> liveData = new MutableLiveData<>();
        repository.configApi.getAppConfig().enqueue(new ConfigCallback(repository, liveData));
        return liveData;
    }

    // IP lookup that the access gate of the details screen checks
    public LiveData<IPJson> getHomePage() {
        MutableLiveData<IPJson> liveData = new MutableLiveData<>();
        repository.ipApi.getIpInfo().enqueue(new IpCallback(repository, liveData));
        return liveData;
    }
}
