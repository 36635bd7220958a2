/*
 * Declares one Retrofit GET on app_config.php whose body arrives as a String.
 */
package com.db.guia.data.network;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigApi {

    @GET("app_config.php")
    Call<String> getAppConfig();
}
