/*
 * Holds one club's balance data: a background image, a table entry, a title summary, three player
 * lists and four match lists, exposed through getters only. The class never assigns its fields, so
 * each getter returns whatever was filled in from outside the class, or null.
 */
package com.tickaroo.kickerlib.clubdetails.balance.model;

import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayerListWrapper;

public class KikBalance {


    String fansBackgroundImage;
    KikTableEntry table;
    KikBalanceAllTitles allTitles;
    /**
     * The player lists (goals, cards, games) and the match lists below, which are split by home or
     * away and by win or loss, are independent and may each be null.
     */
    KikPlayerListWrapper goals;
    KikPlayerListWrapper cards;
    KikPlayerListWrapper games;
    KikMatchListWrapper homeWins;
    KikMatchListWrapper awayWins;
    KikMatchListWrapper homeLosts;
    KikMatchListWrapper awayLosts;

    public String getFansBackgroundImage() {
        return fansBackgroundImage;
    }

    public KikTableEntry getTable() {
        return table;
    }

    public KikBalanceAllTitles getAllTitles() {
        return allTitles;
    }

    public KikPlayerListWrapper getGoals() {
        return goals;
    }

    public KikPlayerListWrapper getCards() {
        return cards;
    }

    public KikPlayerListWrapper getGames() {
        return games;
    }

    public KikMatchListWrapper getHomeWins() {
        return homeWins;
    }

    public KikMatchListWrapper getAwayWins() {
        return awayWins;
    }

    public KikMatchListWrapper getHomeLosts() {
        return homeLosts;
    }

    public KikMatchListWrapper getAwayLosts() {
        return awayLosts;
    }
}
