/*
 * Request screen showing an HTML message taken from config, a search button, and a request-points
 * button whose visibility also comes from config. A rewarded ad drives point earning: on reward,
 * the view model records it and requests points for the current user, and the observers update the
 * button and hide the loading view. setupView sets the message first and then calls
 * setupListeners. createBinding builds SearchFragmentBinding by hand from fragment_new_request.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.databinding.SearchFragmentBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.activity.LoadMoreOrRewardedAdClickListener;
import com.db.guia.ui.activity.SeasonPickerOrSearchClickListener;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.ToastUtils;
import com.db.guia.ui.tools.utils.UserUtils;
import com.db.guia.ui.viewmodel.UserViewModel;
import com.google.android.material.button.MaterialButton;

import br.kleberf65.androidutils.ads.rewarded.RewardedAdListener;
import br.kleberf65.androidutils.ads.rewarded.RewardedAds;

public class NewRequestFragment extends HiltNewRequestFragment<SearchFragmentBinding> {

    public UserViewModel userViewModel;
    public UserUtils userUtils;
    public RewardedAds rewardedAds;

    public void setupListeners() {
        binding.btnSearch.setOnClickListener(new SeasonPickerOrSearchClickListener(this, 1));

        // The listener is attached before loadAds, so both callbacks are in place once loading
        // starts.
        rewardedAds.setListener(new RewardedAdListener() {
            @Override
            public void onRewarded() {
                NewRequestFragment fragment = NewRequestFragment.this;
                // Sets the rewarded flag, then requests points for the current user id. The
                // returned LiveData is observed with the view lifecycle owner, so delivery stops
                // when the view is destroyed.
                fragment.userViewModel.setRewarded(true);
                fragment.userViewModel.requestPoints(fragment.userUtils.getUser().getId())
                        .observe(fragment.getViewLifecycleOwner(), new com.applovin.exoplayer2.h.RewardPointsObserver(fragment));
            }

            @Override
            public void onAdNotReady() {
                // When no ad is ready, tells the user ads are loading and starts another load, so
                // a later tap may find an ad ready.
                String alertMessage = getString(R.string.loading_ads);
                ToastUtils.showMessage(requireContext(), alertMessage);
                rewardedAds.loadAds();
            }
        });
        rewardedAds.loadAds();

        // A false config value hides the button with GONE, so it takes no layout space either.
        boolean requestVisible = ConfigUtils.getInstance(requireContext()).getConfig().isRequestButtonEnabled();

        binding.btnRequestPoints.setVisibility(requestVisible ? View.VISIBLE : View.GONE);
        binding.btnRequestPoints.setOnClickListener(new LoadMoreOrRewardedAdClickListener(this, 1));

        // The points observer is registered before loading starts, so the first result is
        // delivered. Loading is skipped when the user id is null or empty.
        userViewModel.points.observe(getViewLifecycleOwner(), new com.applovin.exoplayer2.e.b.SeasonOrPointsListener(this));
        if (!TextUtils.isEmpty(userUtils.getUser().getId())) userViewModel.loadPoints(userUtils.getUser().getId());
    }

    @Override
    public ViewManager createViewManager() {
        // The loading and not-found views are the included layouts bound in createBinding.
        return new ViewManager(binding.viewLoading, binding.viewNotFound);
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        String messageConfig = ConfigUtils.getInstance(requireContext()).getConfig().getRequestMessage();
        // A null or empty configured message falls back to the bundled pedido_message string.
        String message = TextUtils.isEmpty(messageConfig) ? getString(R.string.pedido_message) : messageConfig;

        // The message is parsed as HTML, so tags in the configured text render as formatting.
        binding.text.setText(Html.fromHtml(message));
        setupListeners();
    }

    // Binds the views of fragment_new_request; a missing view throws with its resource name.
    @Override
    public SearchFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_new_request, container, false);
        // missingId always holds the id of the view being looked up, so the final throw names the
        // first absent view. For example, if btn_search is missing, the chain stops with missingId
        // equal to R.id.btn_search.
        int missingId = R.id.btn_request_points;
        MaterialButton requestButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_request_points);
        if (requestButton != null) {
            missingId = R.id.btn_search;
            MaterialButton searchButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_search);
            if (searchButton != null) {
                missingId = R.id.edt_query;
                EditText queryText = (EditText) ViewBindings.findChildViewById(view, R.id.edt_query);
                if (queryText != null) {
                    missingId = R.id.text;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                    if (messageText != null) {
                        missingId = R.id.view_loading;
                        View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                        if (loadingView != null) {
                            // Each included layout is bound to its own binding class before the
                            // root view is cast to RelativeLayout.
                            ViewLoadingBinding loadingBinding = ViewLoadingBinding.bind(loadingView);
                            missingId = R.id.view_not_found;
                            View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                            if (notFoundView != null) {
                                ViewNotFoundBinding notFoundBinding = ViewNotFoundBinding.bind(notFoundView);
                                return new SearchFragmentBinding((RelativeLayout) view, requestButton, searchButton,
                                        queryText, messageText, loadingBinding, notFoundBinding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into a full name such as com.db.guia:id/btn_search for the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(
                com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
