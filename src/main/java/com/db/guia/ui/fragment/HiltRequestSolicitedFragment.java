/*
 * Connects RequestSolicitedFragment to Hilt. On attach it creates a context wrapper around the
 * host context and then injects once. Injection casts the generated component of a lazily built
 * FragmentComponentManager to RequestSolicitedInjector. getContext then returns the wrapper, and
 * onGetLayoutInflater hands out a wrapped inflater.
 */
package com.db.guia.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.db.guia.ui.base.BaseFragment;

public abstract class HiltRequestSolicitedFragment<B extends ViewBinding> extends BaseFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Consulted by getContext: while false, a detached fragment gets null rather than a freshly
     * built wrapper.
     */
    public boolean disableContextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built from super.getContext(), so it is valid only after attach; the null check
            // keeps the first wrapper from then on.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            disableContextWrapper = false;
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Marked before injecting, so the two onAttach overloads that run for one activity
            // attach inject only once.
            injected = true;
            ((RequestSolicitedInjector) generatedComponent()).injectFragment((RequestSolicitedFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must resolve to this same activity, so moving the instance to
        // another activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
        );
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that wraps the fragment, which lets
        // Hilt reach the fragment's component from them.
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The re-check under the lock keeps two racing threads from each building a
                // manager; the volatile field publishes the one that is built.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
