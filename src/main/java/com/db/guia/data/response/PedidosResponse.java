/*
 * Data holder, with Lombok accessors, equality and toString, for a success flag that defaults to
 * true, an optional message and a list of Pedido entries that starts empty.
 */
package com.db.guia.data.response;

import com.db.guia.data.model.Pedido;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Modelo para respostas à solicitação dos Pedidos.
 */
@Data
@NoArgsConstructor
public class PedidosResponse {

    private boolean success = true;
    private String message;
    private List<Pedido> pedidos = new ArrayList<>();

    public PedidosResponse(boolean success) {
        this.success = success;
    }

}
