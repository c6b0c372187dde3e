/*
 * Wraps a KikTennisPlayerList, and getPlayer reaches through to its list, so players must be set
 * first.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class KikTennisPlayersWrapper {

    @Getter
    @Setter
    private KikTennisPlayerList players;

    public List<KikTennisPlayer> getPlayer() {
        return players.getPlayer();
    }

}
