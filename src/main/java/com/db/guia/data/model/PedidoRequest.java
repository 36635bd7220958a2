/*
 * Builds a serializable object for Gson from the caller's data: both static factories copy the
 * same five descriptive fields, from either a Tmdb or a Pedido, and attach the given user id.
 * @SerializedName renames name, type and userId to the JSON keys nome, tipo and user_id, while
 * poster, tmdb and year keep their Java names.
 */
package com.db.guia.data.model;

import android.support.v4.media.d;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class PedidoRequest implements Serializable {

    @SerializedName("nome")
    private String name;

    private String poster;

    private String tmdb;

    @SerializedName("tipo")
    private String type;

    private String year;

    @SerializedName("user_id")
    private String userId;

    public static PedidoRequest fromTmdb(Tmdb tmdb, String userId) {
        var pedido = new PedidoRequest();
        pedido.setName(tmdb.getName());
        pedido.setPoster(tmdb.getPoster());
        pedido.setTmdb(tmdb.getTmdb());
        pedido.setType(tmdb.getType());
        pedido.setYear(tmdb.getYear());
        pedido.setUserId(userId);
        return pedido;
    }

    /**
     * Drops the source's id and count, which this class has no field for, so only the five
     * descriptive fields and the passed userId are carried over.
     */
    public static PedidoRequest fromPedido(Pedido source, String userId) {
        var pedido = new PedidoRequest();
        pedido.setName(source.getName());
        pedido.setPoster(source.getPoster());
        pedido.setTmdb(source.getTmdb());
        pedido.setType(source.getType());
        pedido.setYear(source.getYear());
        pedido.setUserId(userId);
        return pedido;
    }

    @Override
    public String toString() {
        // Appends fields in alphabetical order rather than declaration order, each after a string
        // from a.e, and returns what d.e makes of the builder.
        StringBuilder builder = new StringBuilder()
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getName())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getPoster())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getTmdb())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getType())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getUserId())
                .append(a.e(new byte[]{}, new byte[]{}))
                .append(getYear());
        return d.e(new byte[]{88}, new byte[]{}, builder);
    }
}
