/*
 * Holds a list of tip leagues behind a read-only getter.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.tipp.KikTipLeague;

import java.util.List;

public class KikTipLeagues {

    List<KikTipLeague> league;

    public List<KikTipLeague> getLeague() {
        return league;
    }

}
