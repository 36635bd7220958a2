/*
 * Shows search results for a query and filter passed as fragment arguments, which setupView reads
 * back. setupView calls adManager.b() and then hands a SearchAdCallback to adManager.a. That
 * callback's b() performs the search, and its results reach videosObserver. Tapping a result hands
 * a SearchResultAdCallback to adManager.a, whose b() opens DetailsActivity with the tapped video.
 * The other click events are forwarded to ItemClickHelper.
 */
package com.db.guia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.data.model.Section;
import com.db.guia.data.model.Video;
import com.db.guia.data.response.VideosResponse;
import com.db.guia.databinding.FragmentSearchBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.tools.ItemClickHelper;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.viewmodel.VideoViewModel;

import br.kleberf65.androidutils.ads.a;

public class SearchFragment extends HiltSearchFragment<FragmentSearchBinding> implements ItemClickListener {

    public VideoViewModel videoViewModel;
    public a adManager;

    /**
     * Set in setupView from the arguments and read later by SearchAdCallback. Bundle.getString
     * leaves it null when the argument is absent.
     */
    public String query;
    public String filter;

    /**
     * Retorna uma instância do fragmento
     *
     * @param query  Query de pesquisa
     * @param filter Filtro de pesquisa
     * @return A instância do fragmento
     */
    public static SearchFragment newInstance(String query, String filter) {
        // The values go in an arguments Bundle rather than fields, so they survive when the system
        // recreates the fragment through its no-argument constructor.
        final Bundle bundle = new Bundle();
        bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), query);
        bundle.putString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), filter);
        final SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(Object item, int pos) {
        // Throws ClassCastException if the adapter passes anything but a Video.
        final Video video = (Video) item;
        adManager.a(new SearchResultAdCallback(this, video));
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        // Obtém os parâmetros da navegação
        this.query = this.requireArguments()
                .getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        this.filter = this.requireArguments()
                .getString(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));

        // Ajusta texto
        this.binding.viewNotFound.textMessage.setText(getString(R.string.search_no_result));

        // Inicializa o gerenciador dos anúncios
        this.adManager.b();

        // Exibe anúncio intertitial
        this.adManager.a(new SearchAdCallback(this));
    }

    @Override
    public FragmentSearchBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // id follows the lookup in progress, so the thrown message names the missing child. It is
        // switched to view_not_found only after that lookup fails, because a successful lookup
        // returns from the method.
        int id = R.id.rv_videos;
        RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_videos);
        if (rvVideos != null) {
            id = R.id.view_loading;
            View viewLoading = ViewBindings.findChildViewById(view, R.id.view_loading);
            if (viewLoading != null) {
                ViewLoadingBinding loadingBinding = ViewLoadingBinding.bind(viewLoading);
                View viewNotFound = ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (viewNotFound != null) {
                    ViewNotFoundBinding notFoundBinding = ViewNotFoundBinding.bind(viewNotFound);
                    // The cast fails with ClassCastException if the root of fragment_search is not
                    // a RelativeLayout.
                    return new FragmentSearchBinding((RelativeLayout) view, rvVideos, loadingBinding, notFoundBinding);
                }
                id = R.id.view_not_found;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        return new ViewManager(this.binding.viewLoading, this.binding.viewNotFound, true);
    }

    @Override
    public void onCastClick(Object item, int pos) {
        // Forwarded with this fragment as the first argument, while VideoListClickListener
        // forwards the same events with itself instead.
        ItemClickHelper.onCastClick(this, item, pos);
    }

    @Override
    public void onDeleteClick(Object item, int pos) {
        ItemClickHelper.onDeleteClick(this, item, pos);
    }

    @Override
    public void onDownloadClick(Object item, int pos) {
        ItemClickHelper.onDownloadClick(this, item, pos);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickHelper.onViewMoreClick(this, section);
    }

    @Override
    public void onViewedClick(Object item, int pos) {
        ItemClickHelper.onViewedClick(this, item, pos);
    }

    /**
     * Callback Observer
     */
    public final Observer<VideosResponse> videosObserver = new com.applovin.exoplayer2.a.VideoResultsObserver(this, 4);

}
