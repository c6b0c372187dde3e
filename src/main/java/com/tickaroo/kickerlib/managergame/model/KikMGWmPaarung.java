/*
 * Holds the players of one side of a pairing and returns the stored list as is.
 */
package com.tickaroo.kickerlib.managergame.model;

import java.util.List;

public class KikMGWmPaarung {

    List<KikMGPlayer> spieler;

    public List<KikMGPlayer> getSpieler() {
        return spieler;
    }
}
