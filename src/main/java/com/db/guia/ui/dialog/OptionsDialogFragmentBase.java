/*
 * Connects Hilt to OptionsDialogFragment by hand. Attaching wraps the base context and injects
 * once through the fragment's component. getContext returns that wrapper, and the inflater is
 * built over a wrapped context. initContext must run before inject so a context is in place during
 * injection.
 */
package com.db.guia.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import com.db.guia.ui.base.BaseDialogFragment;

public abstract class OptionsDialogFragmentBase<B extends ViewBinding> extends BaseDialogFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created by initContext on first need and kept afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set false once the wrapper is built; getContext then returns null whenever the base context
     * is null.
     */
    public boolean useContextFallback;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initContext() {
        // Only the first call builds the wrapper. It reads super.getContext() directly, so this
        // does not loop back through the override.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useContextFallback = false;
        }
    }

    public void inject() {
        // The flag is set before the call, so repeated attaches inject once. The casts require an
        // OptionsDialogFragment whose component implements OptionsDialogInjector.
        if (!injected) {
            injected = true;
            ((OptionsDialogInjector) generatedComponent()).injectFragment(
                    (OptionsDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper already exists, it must belong to the activity being attached; otherwise
        // the state check throws with a helper-produced message.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater from the base fragment is wrapped, so inflated views get this fragment's
        // context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and rechecked under componentLock, so concurrent callers
        // end up sharing one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, when the base context is still null, instead of wrapping a
        // missing context.
        if (super.getContext() == null && !useContextFallback) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
}
