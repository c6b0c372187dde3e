/*
 * Holds one KikTennisPlayersWrapper in the field ranking, with a Lombok getter and setter.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import lombok.Getter;
import lombok.Setter;

public class KikTennisRanking {

    @Getter
    @Setter
    private KikTennisPlayersWrapper ranking;

}
