/*
 * Hilt injection support for MessageDialog. On attach, it wraps the host context through
 * FragmentComponentManager and injects the fragment once. Inflaters and getContext then hand out
 * that wrapped context. generatedComponent lazily builds one FragmentComponentManager per instance
 * and returns its component, which injectIfNeeded casts to MessageDialogInjector. Both onAttach
 * overloads run initContextWrapper before injectIfNeeded.
 */
package com.db.guia.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.db.guia.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class MessageDialogBase<B extends ViewBinding> extends BaseDialogFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean useContextFallback;

    public final Object componentLock = new Object();

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is kept across attaches, so a second attach must come from the same activity
        // the wrapper was built from; any other activity fails checkState.
        Preconditions.checkState(contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog receive a context wrapped with this fragment, the same
        // kind of wrapper getContext returns.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks that the activity matches.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            useContextFallback = false;
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Runs the generated injector only once per instance
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector runs, so a repeated attach never injects again,
            // even if the first injection threw.
            injected = true;
            ((MessageDialogInjector) generatedComponent()).injectFragment((MessageDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext is null and useContextFallback stays false, so null is
        // returned instead of a wrapper built around a null context.
        if (super.getContext() == null && !useContextFallback) {
            return null;
        }
        // Once attached, callers get the wrapper, created here if needed, instead of the raw host
        // context.
        initContextWrapper();
        return contextWrapper;
    }
}
