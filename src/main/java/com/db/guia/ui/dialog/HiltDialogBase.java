package com.db.guia.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.db.guia.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlinx.coroutines.t;

public abstract class HiltDialogBase<B extends ViewBinding> extends BaseDialogFragment<B>
        implements dagger.hilt.internal.b {
    public ContextWrapper contextWrapper;

    public boolean useContextFallback;

    public final Object componentLock = new Object();

    public volatile dagger.hilt.android.internal.managers.f componentManager;

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        E = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        t.e(contextWrapper == null
                        || dagger.hilt.android.internal.managers.f.b(contextWrapper) == activity,
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater inflater = super.V(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.o();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            useContextFallback = dagger.hilt.android.flags.a.a(super.o());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return componentManager.e();
    }

    // Runs the generated injector only once per instance
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((MessageDialogCallback) e()).onDialogResult((MessageDialogFragment) this);
        }
    }

    @Override
    public Context o() {
        if (super.o() == null && !useContextFallback) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
