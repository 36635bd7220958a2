/*
 * Shows the app version and a progress bar while the app configuration is fetched. The config
 * observer takes the result along with ConfigUtils, and openMain then leaves for MainActivity.
 */
package com.db.guia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.MainActivity;
import com.db.guia.R;
import com.db.guia.data.repository.ConfigCallback;
import com.db.guia.data.repository.DataSourceBundle;
import com.db.guia.databinding.ActivitySplashBinding;
import com.db.guia.ui.tools.utils.AppUtils;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.viewmodel.HomePageViewModel;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends HiltSplashActivityBase {
    public HomePageViewModel homeViewModel;
    public int countdownSeconds = 5;

    // Binds the layout's views and fails with the name of the first one that is missing
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // missingId tracks the view being looked up, so the exception names whichever of the two
        // views is absent.
        int missingId = R.id.pg_loading;
        ProgressBar pgLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pg_loading);
        if (pgLoading != null) {
            missingId = R.id.text_version;
            TextView textVersion = (TextView) ViewBindings.findChildViewById(view, R.id.text_version);
            if (textVersion != null) {
                // The layout root must be a RelativeLayout for this cast to succeed.
                return new ActivitySplashBinding((RelativeLayout) view, pgLoading, textVersion);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    @Override
    public void setupViews() {
        ConfigUtils configUtils = ConfigUtils.getInstance(this);
        ((ActivitySplashBinding) binding).textVersion.setText(getString(R.string.version, AppUtils.getAppVersionName(this)));
        DataSourceBundle repository = homeViewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        // The request is enqueued before observe is called; LiveData still delivers a value set in
        // between, because a newly active observer receives the latest value.
        repository.configApi.getAppConfig().enqueue(new ConfigCallback(repository, liveData));
        liveData.observe(this, new com.applovin.exoplayer2.a.RelatedOrConfigObserver(this, configUtils, 2));
    }

    /**
     * Starts MainActivity, then overridePendingTransition applies a fade to that switch. finish
     * removes the splash screen, so Back from the main screen does not return to it.
     */
    public final void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
