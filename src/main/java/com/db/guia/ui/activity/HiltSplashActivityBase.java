/*
 * Base for the splash activity that connects Hilt by hand. The constructor registers
 * SplashInjectionListener for when the context becomes available. generatedComponent returns the
 * component of a manager created on first use.
 */
package com.db.guia.ui.activity;

import com.db.guia.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSplashActivityBase<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSplashActivityBase() {
        addOnContextAvailableListener(new SplashInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Because componentManager is volatile, another thread never sees a half-built manager.
        // The recheck inside componentLock prevents a second instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
