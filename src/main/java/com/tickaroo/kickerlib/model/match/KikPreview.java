/*
 * Pairs a home and an away KikTeam, read through getters with no setters.
 */
package com.tickaroo.kickerlib.model.match;

import com.tickaroo.kickerlib.model.team.KikTeam;

public class KikPreview {

    KikTeam homeTeam;
    KikTeam awayTeam;


    public KikTeam getHomeTeam() {
        return homeTeam;
    }

    public KikTeam getAwayTeam() {
        return awayTeam;
    }
}
