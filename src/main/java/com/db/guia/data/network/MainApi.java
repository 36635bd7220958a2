/*
 * Retrofit interface for the main backend. Most endpoints hit requests.php, with the page or
 * action fixed in the annotation's query string and the remaining values added through @Query or
 * form @Field parameters. The pedidos and points endpoints go to scripts under api/ instead. Every
 * method returns Call<String>, so the callbacks in the repository package parse the JSON text
 * themselves with org.json.
 */
package com.db.guia.data.network;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApi {

    // ── Home ──
    @GET("requests.php?page=home") Call<String> getHome();

    // ── Account ──
    @GET("requests.php?page=account")
    Call<String> getAccount(@Query("id") String id);

    /**
     * Paged list for one account; content selects which list the server returns and p is the page
     * number.
     */
    @GET("requests.php?page=itens_account")
    Call<String> itemsAccount(@Query("id") String id, @Query("content") String content, @Query("p") int page);

    /**
     * Sends type, url and content as t, u and p. Here p is a String, unlike the integer page
     * parameters elsewhere.
     */
    @GET("requests.php?action=toggleStatus")
    Call<String> toggleStatus(@Query("t") String type, @Query("u") String url, @Query("p") String content);

    @GET("requests.php?")
    Call<String> fetchRequests(@Query("page") String page, @Query("id") String id, @Query("t") String type, @Query("u") String url);

    // ── Explore ──
    @GET("requests.php?page=explore")
    Call<String> explore(@Query("t") String type, @Query("p") int page, @Query("f") String filter);

    /**
     * Same endpoint as explore, but it never sends the f filter parameter.
     */
    @GET("requests.php?page=explore")
    Call<String> exploreByType(@Query("t") String type, @Query("p") int page);

    // ── Genre ──
    @GET("requests.php?page=genre")
    Call<String> getGenre(@Query("id") String id, @Query("p") int page);

    // ── Search ──
    @GET("requests.php?action=search")
    Call<String> search(@Query("q") String query, @Query("t") String type);

    // ── Auth (POST: credentials as form fields, out of the URL) ──
    @FormUrlEncoded
    @POST("requests.php?action=login")
    Call<String> login(@Field("u") String username, @Field("s") String pwd, @Header("Referer") String referer);

    /**
     * Username, email and password go in the form-encoded body as u, e and s. The Referer header
     * is supplied on each call.
     */
    @FormUrlEncoded
    @POST("requests.php?action=register")
    Call<String> register(@Field("u") String username, @Field("e") String email, @Field("s") String pwd, @Header("Referer") String referer);

    // ── POST (submit data as form field) ──
    @FormUrlEncoded
    @POST("requests.php")
    Call<String> submitData(@Field("data") String data);

    // ── Episodes pagination ──
    @GET("requests.php?action=loadMoreEpisodes")
    Call<String> loadMoreEpisodes(@Query("tmdb") String id, @Query("u") String url, @Query("t") int type, @Query("p") int page);

    /**
     * Same action as loadMoreEpisodes, but only the page number p is sent, with no tmdb, u or t.
     */
    @GET("requests.php?action=loadMoreEpisodes")
    Call<String> loadMoreEpisodesByPage(@Query("p") int page);

    // ── Player sources ──
    @GET("requests.php?page=player")
    Call<String> getPlayer(@Query("id") String id);

    // ── Pedidos ──
    @GET("api/pedidos.php")
    Call<String> getPedidos(@Query("page") int page);

    /**
     * Posts six form fields to the same script that getPedidos reads; user_id links the entry to a
     * user.
     */
    @FormUrlEncoded
    @POST("api/pedidos.php")
    Call<String> addPedido(
            @Field("nome")     String nome,
            @Field("tmdb")     String tmdb,
            @Field("poster")   String poster,
            @Field("tipo")     String tipo,
            @Field("year")     String year,
            @Field("user_id")  String userId
    );

    // ── Pontos ──
    @GET("api/points.php")
    Call<String> getPoints(@Query("user_id") String userId);

    /**
     * Same script as getPoints, but as a form POST carrying only user_id.
     */
    @FormUrlEncoded
    @POST("api/points.php")
    Call<String> postPoints(@Field("user_id") String userId);
}
