/*
 * Home item that holds a tip group league under one of two fields; getLeague prefers
 * tipGroupLeague and falls back to league.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.KikHomeItem;

public class KikTipGroupLeagueWrapper implements KikHomeItem {

    KikTipGroupLeague league;
    KikTipGroupLeague tipGroupLeague;

    public KikTipGroupLeague getLeague() {
        return tipGroupLeague != null ? tipGroupLeague : league;
    }

}
