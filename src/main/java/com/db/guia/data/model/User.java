/*
 * Plain user record with a points total; Lombok @Data supplies accessors, equality and toString.
 */
package com.db.guia.data.model;

import lombok.Data;

@Data
public class User {

    private String id;
    private String username;
    private String email;
    private String displayName;
    private String date;
    private int points;


}
