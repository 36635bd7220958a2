/*
 * Base for the debug activity that wires Hilt by hand. The constructor registers
 * DebugContextListener for when a context becomes available. generatedComponent builds an
 * ActivityComponentManager on first use and delegates to it.
 */
package com.db.guia.ui.activity;

import com.db.guia.ui.base.BaseActivity;

public abstract class HiltDebugActivityBase<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check under componentLock keeps creation to a single instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltDebugActivityBase() {
        super();
        addOnContextAvailableListener(new DebugContextListener(this));
    }
}
