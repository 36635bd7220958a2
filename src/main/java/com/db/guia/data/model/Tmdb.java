/*
 * Maps a Gson-parsed JSON record onto fields, renaming id, poster_path, first_air_date and
 * release_date; it is Serializable so instances can be written to object streams.
 */
package com.db.guia.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Tmdb implements Serializable {

    private String title;
    private String name;
    /**
     * The JSON id is held as a String.
     */
    @SerializedName("id")
    private String tmdb;

    @SerializedName("poster_path")
    private String poster;

    /**
     * year holds the raw first_air_date text as received.
     */
    @SerializedName("first_air_date")
    private String year;

    @SerializedName("release_date")
    private String releaseDate;

    private String type;


}
