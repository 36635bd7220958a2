/*
 * Holds a MainApi service instance passed in at construction for later use.
 */
package com.db.guia.data.repository;

import com.db.guia.data.network.MainApi;

public class NetworkRepository {

    public final MainApi service;

    public NetworkRepository(MainApi service) {
        this.service = service;
    }
}
