package com.db.guia;

import com.db.guia.ui.activity.AdActivityCallback;
import com.db.guia.ui.activity.ListActivityCallback;
import com.db.guia.ui.activity.ExoPlayerActivityCallback;
import com.db.guia.ui.activity.SearchActivityCallback;
import com.db.guia.ui.activity.SplashActivityCallback;
import com.db.guia.ui.activity.WebPlayerCallback;
import com.db.guia.ui.activity.DetailsConsumer;
import com.db.guia.ui.activity.DebugActivityCallback;

public abstract class BaseActivity implements ActivityHost, AdActivityCallback, DebugActivityCallback, DetailsConsumer, ExoPlayerActivityCallback, ListActivityCallback, SearchActivityCallback, SplashActivityCallback, WebPlayerCallback, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
