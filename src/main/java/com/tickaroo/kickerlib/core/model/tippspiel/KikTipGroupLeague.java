/*
 * Pairs a league with the tip group elements shown for it. Neither field can be set from outside
 * the package.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.league.KikLeague;

public class KikTipGroupLeague {

    KikTipGroupElements elements;
    KikLeague league;

    public KikTipGroupElements getElements() {
        return elements;
    }

    public KikLeague getLeague() {
        return league;
    }
}
