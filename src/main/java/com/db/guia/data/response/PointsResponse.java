/*
 * Data holder for a points result, with success and enable flags plus message and text strings.
 */
package com.db.guia.data.response;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PointsResponse {

    /**
     * Unlike the sibling responses, this flag defaults to false when the no-args constructor is
     * used.
     */
    private boolean success;
    private boolean enable;
    private String message;
    private String text;

    public PointsResponse(boolean success) {
        this.success = success;
    }

    public PointsResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

}
