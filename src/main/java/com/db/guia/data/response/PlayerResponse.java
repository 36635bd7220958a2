/*
 * Data holder pairing a success flag, true by default, with a Player created empty at
 * construction.
 */
package com.db.guia.data.response;

import com.db.guia.data.model.Player;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PlayerResponse {

    private boolean success = true;
    private Player player = new Player();

    public PlayerResponse(boolean success) {
        this.success = success;
    }

}
