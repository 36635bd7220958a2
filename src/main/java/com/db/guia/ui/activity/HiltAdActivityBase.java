/*
 * Base for the ad activity that connects Hilt by hand. The constructor registers
 * AdInjectionListener, which injects once a context exists. generatedComponent lazily creates the
 * activity's component manager and returns its component.
 */
package com.db.guia.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.db.guia.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAdActivityBase<B extends ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager hiltManager;
    public final Object managerLock = new Object();
    public boolean injected = false;

    public HiltAdActivityBase() {
        super();
        addOnContextAvailableListener(new AdInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // hiltManager is volatile, so the unlocked read sees a fully built manager. The second
        // check under managerLock stops two threads from each creating one.
        if (hiltManager == null) {
            synchronized (managerLock) {
                if (hiltManager == null) {
                    hiltManager = new ActivityComponentManager(this);
                }
            }
        }
        return hiltManager.generatedComponent();
    }


}
