/*
 * Data holder for a success flag, true by default, a message and a User that stays null until set.
 */
package com.db.guia.data.response;

import com.db.guia.data.model.User;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserResponse {

    private boolean success = true;
    private String message;
    private User user;

    public UserResponse(boolean success) {
        this.success = success;
    }

}
