/*
 * Routes fragment and dialog injection requests to per-type abstract inject methods. Each injector
 * interface declares an injectFragment overload for one fragment or dialog class. This host
 * implements all twelve overloads by forwarding the target to the matching injectXxx method, which
 * a concrete subclass provides. No state is kept, and the forwarding adds no checks.
 */
package com.db.guia;

import com.db.guia.ui.dialog.OptionsDialogInjector;
import com.db.guia.ui.fragment.TmdbFragmentInjector;
import com.db.guia.ui.fragment.HomeFragmentInjector;
import com.db.guia.ui.fragment.NewRequestFragmentInjector;
import com.db.guia.ui.fragment.RequestSolicitedInjector;
import com.db.guia.ui.fragment.SearchFragmentInjector;
import com.db.guia.ui.fragment.FavoritesFragmentInjector;

/**
 * One object implements every fragment injector interface, so a fragment can cast its component to
 * the injector it needs and call injectFragment with itself.
 */
public abstract class BaseFragmentHost implements
        com.db.guia.ui.dialog.MessageDialogInjector,
        com.db.guia.ui.dialog.SelectDialogInjector,
        com.db.guia.ui.dialog.MessageDialogFragmentInjector,
        OptionsDialogInjector,
        com.db.guia.ui.fragment.HomeAccountFragmentInjector,
        com.db.guia.ui.fragment.ExplorerFragmentInjector,
        FavoritesFragmentInjector,
        HomeFragmentInjector,
        NewRequestFragmentInjector,
        RequestSolicitedInjector,
        SearchFragmentInjector,
        TmdbFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {

    // The fragment bases call the interface names; the generated component implements the inject names
    public abstract void injectHomeFragment(com.db.guia.ui.fragment.HomeFragment target);

    /**
     * Java picks among the injectFragment overloads by the argument's declared type when the call
     * is compiled. A caller must therefore pass a reference typed as the concrete fragment class.
     * A variable typed as a shared supertype would match none of these overloads.
     */
    @Override
    public void injectFragment(com.db.guia.ui.fragment.HomeFragment target) {
        injectHomeFragment(target);
    }

    public abstract void injectHomeAccountFragment(com.db.guia.ui.fragment.HomeAccountFragment target);

    @Override
    public void injectFragment(com.db.guia.ui.fragment.HomeAccountFragment target) {
        injectHomeAccountFragment(target);
    }

    public abstract void injectTmdbFragment(com.db.guia.ui.fragment.TmdbFragment target);

    @Override
    public void injectFragment(com.db.guia.ui.fragment.TmdbFragment target) {
        injectTmdbFragment(target);
    }

    public abstract void injectExplorerFragment(com.db.guia.ui.fragment.ExplorerFragment target);

    @Override
    public void injectFragment(com.db.guia.ui.fragment.ExplorerFragment target) {
        injectExplorerFragment(target);
    }

    public abstract void injectOptionsDialogFragment(com.db.guia.ui.dialog.OptionsDialogFragment target);

    /**
     * Dialog fragments use the same overload name as ordinary fragments. The distinct parameter
     * type is what keeps OptionsDialogFragment from colliding with the others.
     */
    @Override
    public void injectFragment(com.db.guia.ui.dialog.OptionsDialogFragment target) {
        injectOptionsDialogFragment(target);
    }

    public abstract void injectRequestSolicitedFragment(com.db.guia.ui.fragment.RequestSolicitedFragment target);

    /**
     * The interface is RequestSolicitedInjector, but the parameter type is
     * RequestSolicitedFragment. That parameter type is what selects this overload.
     */
    @Override
    public void injectFragment(com.db.guia.ui.fragment.RequestSolicitedFragment target) {
        injectRequestSolicitedFragment(target);
    }

    public abstract void injectFavoritesFragment(com.db.guia.ui.fragment.FavoritesFragment target);

    @Override
    public void injectFragment(com.db.guia.ui.fragment.FavoritesFragment target) {
        injectFavoritesFragment(target);
    }

    public abstract void injectNewRequestFragment(com.db.guia.ui.fragment.NewRequestFragment target);

    @Override
    public void injectFragment(com.db.guia.ui.fragment.NewRequestFragment target) {
        injectNewRequestFragment(target);
    }

    public abstract void injectSearchFragment(com.db.guia.ui.fragment.SearchFragment target);

    @Override
    public void injectFragment(com.db.guia.ui.fragment.SearchFragment target) {
        injectSearchFragment(target);
    }

    public abstract void injectMessageDialog(com.db.guia.ui.dialog.MessageDialog target);

    /**
     * MessageDialog and MessageDialogFragment are separate classes with separate overloads and
     * separate inject methods. Passing one does not inject the other.
     */
    @Override
    public void injectFragment(com.db.guia.ui.dialog.MessageDialog target) {
        injectMessageDialog(target);
    }

    public abstract void injectSelectDialog(com.db.guia.ui.dialog.SelectDialog target);

    @Override
    public void injectFragment(com.db.guia.ui.dialog.SelectDialog target) {
        injectSelectDialog(target);
    }

    public abstract void injectMessageDialogFragment(com.db.guia.ui.dialog.MessageDialogFragment target);

    /**
     * Adding a fragment means adding its injector to the implements list, an abstract inject
     * method, and a forwarding overload like this one.
     */
    @Override
    public void injectFragment(com.db.guia.ui.dialog.MessageDialogFragment target) {
        injectMessageDialogFragment(target);
    }
}
