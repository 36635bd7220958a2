package com.db.guia.ui.activity;

import com.db.guia.ui.base.BaseActivity;

public abstract class HiltSearchActivityBase<B extends androidx.viewbinding.a> extends BaseActivity<B> implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return componentManager.e();
    }

    public HiltSearchActivityBase() {
        super();
        s(new SearchInjectionListener(this));
    }
}
