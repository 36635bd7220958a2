/*
 * Base for view-bound fragments. onCreateView inflates the subclass binding and builds a
 * ViewManager, then onViewCreated calls setupView, so both fields are set before setup code runs.
 * The toast, alert and startActivityWithExtras helpers go through requireContext or
 * requireActivity, so they must only be called while the fragment is attached.
 */
package com.db.guia.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.tools.utils.ToastUtils;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    public B binding;
    public ViewManager viewManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        viewManager = createViewManager();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupView(view, savedInstanceState);
    }

    /**
     * Called on every onCreateView, so each new view gets a fresh ViewManager; subclasses can
     * override it to return their own.
     */
    public ViewManager createViewManager() {
        return new ViewManager();
    }

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupView(View view, Bundle savedInstanceState);

    public void showToast(String msg) {
        ToastUtils.showMessage(requireContext(), msg);
    }

    public void showCenterAlert(String message) {
        ToastUtils.showCenterAlert(requireContext(), message);
    }

    public void startActivityWithExtras(Bundle extras, Class<? extends Activity> clazz) {
        // Uses the host activity as the intent's context, so the call throws if the fragment is
        // detached.
        Intent intent = new Intent(requireActivity(), clazz);
        intent.putExtras(extras);
        startActivity(intent);
    }

}
