/*
 * Groups a titled list of Video items with display flags and an id; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.db.guia.data.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Section {

    private String title;
    private String text;
    /**
     * Starts true and card starts false unless set.
     */
    private boolean loadMore = true;
    private boolean card = false;
    private List<Video> data = new ArrayList<>();
    private int id;

}
