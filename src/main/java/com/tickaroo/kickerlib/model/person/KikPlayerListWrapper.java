package com.tickaroo.kickerlib.model.person;

import java.util.List;

/**
 * The type Kik player list wrapper.
 */
public class KikPlayerListWrapper {

    /**
     * Not assigned in this class, so getPlayers may return null.
     */
    List<KikPlayer> players;

    /**
     * Gets players.
     *
     * @return the players
     */
    public List<KikPlayer> getPlayers() {
        return players;
    }
}
