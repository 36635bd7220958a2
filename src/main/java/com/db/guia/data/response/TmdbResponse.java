/*
 * Data holder for a list of Tmdb entries, which starts empty, and a success flag that defaults to
 * true.
 */
package com.db.guia.data.response;

import com.db.guia.data.model.Tmdb;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TmdbResponse {

    private boolean success = true;
    /**
     * Gson maps this field to and from the JSON key results.
     */
    @SerializedName("results")
    private List<Tmdb> data = new ArrayList<>();

    public TmdbResponse(boolean success) {
        this.success = success;
    }
}
