/*
 * Builds the favorites screen: createBinding inflates the layout and wraps its required child
 * views in a FragmentFavoritesBinding, createViewManager passes that binding's loading and
 * not-found parts to a ViewManager, and setupView subscribes to the stored video list and hides
 * the load-more row. Both later methods cast the inherited binding field, so they rely on it
 * already holding the object createBinding returned.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.databinding.FragmentFavoritesBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.viewmodel.VideoViewModel;

public class FavoritesFragment extends HiltFavoritesFragment {

    /**
     * Neither field is assigned in this class; both must be set before setupView runs, or its
     * first uses throw NullPointerException.
     */
    public VideoViewModel videoViewModel;
    public br.kleberf65.androidutils.ads.a adManager;

    @Override
    public ViewManager createViewManager() {
        return new ViewManager(((FragmentFavoritesBinding) binding).viewLoading,
                ((FragmentFavoritesBinding) binding).viewNotFound);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Tracks the id of the first view missing from the layout
        int missingId = R.id.load_more_view;
        // Each lookup is nested inside the previous one, and missingId is updated just before it,
        // so the first null ends the chain with missingId naming that view; for example, if
        // scroll_view is absent, missingId was just set to scroll_view, every remaining if is
        // skipped and the exception names it.
        LinearLayout loadMoreView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.load_more_view);
        if (loadMoreView != null) {
            missingId = R.id.rv_videos;
            RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_videos);
            if (rvVideos != null) {
                missingId = R.id.scroll_view;
                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                if (scrollView != null) {
                    missingId = R.id.text_back;
                    TextView textBack = (TextView) ViewBindings.findChildViewById(view, R.id.text_back);
                    if (textBack != null) {
                        missingId = R.id.text_next;
                        TextView textNext = (TextView) ViewBindings.findChildViewById(view, R.id.text_next);
                        if (textNext != null) {
                            missingId = R.id.view_loading;
                            View viewLoading = ViewBindings.findChildViewById(view, R.id.view_loading);
                            if (viewLoading != null) {
                                ViewLoadingBinding loadingBinding = ViewLoadingBinding.bind(viewLoading);
                                missingId = R.id.view_not_found;
                                View viewNotFound = ViewBindings.findChildViewById(view, R.id.view_not_found);
                                if (viewNotFound != null) {
                                    ViewNotFoundBinding notFoundBinding = ViewNotFoundBinding.bind(viewNotFound);
                                    // The root cast requires the layout's top element to be a
                                    // RelativeLayout; any other type throws ClassCastException
                                    // here, as do the child casts above when a view with the right
                                    // id has a different type.
                                    return new FragmentFavoritesBinding((RelativeLayout) view, loadMoreView, rvVideos,
                                            scrollView, textBack, textNext, loadingBinding, notFoundBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, which is
        // appended to the helper's text to form the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public void setupView(View v, Bundle savedInstanceState) {
        adManager.b();
        // Observing with the view lifecycle owner ties this subscription to the fragment's current
        // view, so it is removed when that view is destroyed.
        videoViewModel.repository.database.observeVideos(100).observe(getViewLifecycleOwner(), new com.applovin.exoplayer2.a.VideoResultsObserver(this, 3));
        ((FragmentFavoritesBinding) binding).loadMoreView.setVisibility(View.GONE);
    }
}
