/*
 * Declares one Retrofit GET on the relative path json, whose body arrives as a String.
 */
package com.db.guia.data.network;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IpApi {

    @GET("json")
    Call<String> getIpInfo();
}
