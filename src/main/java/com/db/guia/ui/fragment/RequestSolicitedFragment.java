/*
 * Shows a paged list of requests (pedidos) in a RecyclerView with pull-to-refresh. setupView
 * builds the loading dialog, the adapter, the divider and the scroll listener, then loads page 1.
 * Every load goes through loadPage, which enqueues a getPedidos call. Its PedidosCallback fills a
 * fresh MutableLiveData that responseObserver watches. The refreshing flag is shared state: while
 * it is true the next response replaces the adapter's items, otherwise the response is appended,
 * and the observer clears the flag after each response and updates the not-found and loading
 * views.
 */
package com.db.guia.ui.fragment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.SelectItemClickListener;
import com.db.guia.data.repository.PedidosCallback;
import com.db.guia.data.repository.NetworkRepository;
import com.db.guia.data.response.PedidosResponse;
import com.db.guia.databinding.FragmentRequestSolicitedBinding;
import com.db.guia.databinding.ViewLoadingBinding;
import com.db.guia.databinding.ViewNotFoundBinding;
import com.db.guia.ui.adapter.RequestAdapter;
import com.db.guia.ui.dialog.LoadingDialog;
import com.db.guia.ui.tools.EndlessRecyclerViewListener;
import com.db.guia.ui.tools.ViewManager;
import com.db.guia.ui.viewmodel.UserViewModel;

import java.util.Objects;

/**
 * Pedidos solicitados
 */
public class RequestSolicitedFragment extends HiltRequestSolicitedFragment<FragmentRequestSolicitedBinding> {

    public UserViewModel userViewModel;
    public RequestAdapter requestAdapter;
    public LoadingDialog loadingDialog;
    public boolean refreshing = false;

    @Override
    public void setupView(View view, Bundle savedInstanceState) {

        // Inicializa dialog de progresso
        this.loadingDialog = new LoadingDialog(requireActivity());

        // Inicializa a atualização
        this.binding.swipeRefreshLayout.setOnRefreshListener(new SelectItemClickListener(this));

        // Inicializa o adapter
        this.requestAdapter = new RequestAdapter(new androidx.room.RequestOrPlayerListener(this, 5));

        // Configura divisor
        final DividerItemDecoration divider = new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL);
        // DividerItemDecoration can have no drawable when the theme supplies no list divider, so
        // the tint is applied only when one exists. SRC_IN keeps the drawable's shape and replaces
        // its colour with darker_gray.
        if (divider.getDrawable() != null) {
            int color = ContextCompat.getColor(this.requireContext(), android.R.color.darker_gray);
            divider.getDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        this.binding.rvVideos.addItemDecoration(divider);
        // Given loadPage as a method reference, so pages requested on scroll take the same request
        // and observer path as the first page.
        this.binding.rvVideos.addOnScrollListener(new EndlessRecyclerViewListener(this::loadPage, 1));

        // Configura e inicializa Recycler View
        this.binding.rvVideos.setAdapter(this.requestAdapter);

        // Inicia a carga dos pedidos
        this.loadPage(1);

    }

    @Override
    public ViewManager createViewManager() {
        return new ViewManager(this.binding.viewLoading, this.binding.viewNotFound);
    }

    @Override
    public FragmentRequestSolicitedBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_request_solicited, container, false);
        // id tracks the lookup in progress, so the exception thrown at the end names the first
        // missing child, checked in this order: rv_videos, view_loading, view_not_found.
        int id = R.id.rv_videos;
        RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_videos);
        if (rvVideos != null) {
            // The root itself is the SwipeRefreshLayout, so it is passed twice to the binding
            // constructor. The cast throws ClassCastException if the layout's root is another
            // type.
            SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
            id = R.id.view_loading;
            View viewLoading = ViewBindings.findChildViewById(view, R.id.view_loading);
            if (viewLoading != null) {
                ViewLoadingBinding loadingBinding = ViewLoadingBinding.bind(viewLoading);
                id = R.id.view_not_found;
                View viewNotFound = ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (viewNotFound != null) {
                    ViewNotFoundBinding notFoundBinding = ViewNotFoundBinding.bind(viewNotFound);
                    return new FragmentRequestSolicitedBinding(layout, rvVideos, layout, loadingBinding, notFoundBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Observer
     */
    public final Observer<PedidosResponse> responseObserver = new Observer<PedidosResponse>() {
        @Override
        public void onChanged(PedidosResponse r) {

            // Verifica se a requisição teve sucesso
            if (r.isSuccess()) {

                // Substitui ou adiciona os pedidos
                if (refreshing) {
                    // On refresh the adapter's list is replaced as a whole and
                    // notifyDataSetChanged redraws every row, so earlier pages are discarded.
                    requestAdapter.items = r.getPedidos();
                    requestAdapter.notifyDataSetChanged();
                } else {
                    requestAdapter.addItems(r.getPedidos());
                }
            }

            // Verifica se a lista está vazia
            if (requestAdapter.getItemCount() == 0) {
                viewManager.showNotFound();
            } else {
                viewManager.hideNotFound();
            }

            // Cleared even when the response failed, so a failed refresh does not make the next
            // scroll-loaded page replace the list.
            refreshing = false;

            // Oculta a atualização manual
            binding.swipeRefreshLayout.setRefreshing(false);

            // Oculta loading
            viewManager.hideLoading();
        }
    };

    /**
     * Carrega os pedidos pelo número da página
     *
     * @param page Página atual
     */
    public final void loadPage(int page) {
        final NetworkRepository repository = userViewModel.repository;
        // Throws NullPointerException before any request is sent if the view model has no
        // repository.
        Objects.requireNonNull(repository);
        // Each call gets its own LiveData while all of them share responseObserver. Observing with
        // the view lifecycle owner removes these observations when the fragment's view is
        // destroyed.
        final MutableLiveData<PedidosResponse> liveData = new MutableLiveData<>();
        repository.service.getPedidos(page).enqueue(new PedidosCallback(repository, liveData));
        liveData.observe(this.getViewLifecycleOwner(), responseObserver);
    }

}
