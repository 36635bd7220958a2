/*
 * Asks the server about a user's points and pedidos through NetworkRepository's service, with
 * callbacks posting each answer into LiveData. The points status goes into the shared points
 * field, while each points grant or pedido returns a fresh LiveData. The two one-shot flags,
 * rewarded and forceUpdate, must be set before their request method runs, and each request
 * consumes its flag.
 */
package com.db.guia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.db.guia.data.model.PedidoRequest;
import com.db.guia.data.repository.NetworkRepository;
import com.db.guia.data.repository.PedidoStatusCallback;
import com.db.guia.data.repository.PointsCallback;
import com.db.guia.data.repository.PointsMessageCallback;
import com.db.guia.data.response.PedidosResponse;
import com.db.guia.data.response.PointsResponse;

public class UserViewModel extends ViewModel {

    public final NetworkRepository repository;
    /**
     * Shared by all loadPoints calls; observers receive each new status.
     */
    public final MutableLiveData<PointsResponse> points = new MutableLiveData<>();
    public boolean rewarded;
    public boolean forceUpdate;

    public UserViewModel(NetworkRepository repository) {
        this.repository = repository;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    // State of the "request points" button of the user
    public void loadPoints(String userId) {
        repository.service.getPoints(userId).enqueue(new PointsCallback(repository, points));
    }

    // Points earned by watching a rewarded ad: one request per reward
    public LiveData<PointsResponse> requestPoints(String userId) {
        // The flag is cleared before the call, so a second call for the same reward sends nothing.
        boolean earned = rewarded;
        rewarded = false;
        return postPoints(userId, earned);
    }

    // Points earned by watching the player for the configured time: one request per timer
    public LiveData<PointsResponse> getUser(String userId) {
        // Same one-shot rule as requestPoints, using forceUpdate.
        boolean earned = forceUpdate;
        forceUpdate = false;
        return postPoints(userId, earned);
    }

    private LiveData<PointsResponse> postPoints(String userId, boolean earned) {
        MutableLiveData<PointsResponse> liveData = new MutableLiveData<>();
        // With no earned flag no request is made, and the returned LiveData never gets a value, so
        // its observers never fire.
        if (earned) {
            repository.service.postPoints(userId).enqueue(new PointsMessageCallback(repository, liveData));
        }
        return liveData;
    }

    public LiveData<PedidosResponse> sendPedido(PedidoRequest pedido) {
        MutableLiveData<PedidosResponse> liveData = new MutableLiveData<>();
        // Sends the pedido fields as separate arguments in this order; the server's status arrives
        // through the returned LiveData.
        repository.service.addPedido(pedido.getName(), pedido.getTmdb(), pedido.getPoster(), pedido.getType(),
                pedido.getYear(), pedido.getUserId()).enqueue(new PedidoStatusCallback(repository, liveData));
        return liveData;
    }
}
