/*
 * Connects NewRequestFragment to Hilt. Attaching wraps the host context and then injects once. The
 * generated component comes from a FragmentComponentManager that is created lazily under
 * componentLock, and it is cast to NewRequestFragmentInjector before injection. getContext and
 * onGetLayoutInflater expose Hilt-wrapped contexts.
 */
package com.db.guia.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.db.guia.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt injection base for {@link NewRequestFragment}.
 */
@SuppressWarnings("deprecation")
public abstract class HiltNewRequestFragment<B extends ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean hasLocalContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * finished creating.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The base context comes from super, which has one only after attach, so this must
            // follow super.onAttach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasLocalContext = false;
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so the Activity overload, reached through the Context
            // overload's super call, and the Context overload inject only once between them.
            injected = true;
            NewRequestFragmentInjector injector = (NewRequestFragmentInjector) generatedComponent();
            injector.injectFragment((NewRequestFragment) this);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A wrapper that already exists must belong to the activity now being attached, or the
        // state check fails.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @SuppressWarnings("deprecation")
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater ties inflated views to this fragment's context, so Hilt can find
        // the fragment's component from them.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless hasLocalContext is set; otherwise the
        // wrapper is built on first use.
        if (super.getContext() == null && !hasLocalContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
