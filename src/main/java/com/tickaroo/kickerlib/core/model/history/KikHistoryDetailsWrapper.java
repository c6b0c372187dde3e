/*
 * Groups the parts of one history detail: a league and a tournament, a KikHistoryDetailsPicture, a
 * KikTable, a KikHistoryDetailsStatistics, the KikTorjaeger data and a KikCoachesWrapper. It is
 * reached through KikHistoryWrappper, whose history field holds it. Every field is a plain
 * reference with a getter and a setter; none is checked or derived here, and each stays null until
 * its setter runs.
 */
package com.tickaroo.kickerlib.core.model.history;

import com.tickaroo.kickerlib.core.model.coach.KikCoachesWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTable;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.statistics.playerranking.goalhunter.model.KikTorjaeger;

public class KikHistoryDetailsWrapper {

    /**
     * league and tournament are separate fields and nothing here makes them exclusive, so a reader
     * has to check each one on its own.
     */
    private KikLeague league;
    private KikTournament tournament;
    private KikHistoryDetailsPicture picture;
    private KikTable table;
    private KikHistoryDetailsStatistics statistics;
    private KikTorjaeger torjaeger;
    private KikCoachesWrapper coaches;

    public KikLeague getLeague() {
        return league;
    }

    public KikHistoryDetailsPicture getPicture() {
        return picture;
    }

    public KikTable getTable() {
        return table;
    }

    public KikHistoryDetailsStatistics getStatistics() {
        return statistics;
    }

    public KikTorjaeger getTorjaeger() {
        return torjaeger;
    }

    public KikCoachesWrapper getCoaches() {
        return coaches;
    }

    public KikTournament getTournament() {
        return tournament;
    }

    public void setLeague(KikLeague league) {
        this.league = league;
    }

    public void setTournament(KikTournament tournament) {
        this.tournament = tournament;
    }

    public void setPicture(KikHistoryDetailsPicture picture) {
        this.picture = picture;
    }

    public void setTable(KikTable table) {
        this.table = table;
    }

    public void setStatistics(KikHistoryDetailsStatistics statistics) {
        this.statistics = statistics;
    }

    public void setTorjaeger(KikTorjaeger torjaeger) {
        this.torjaeger = torjaeger;
    }

    public void setCoaches(KikCoachesWrapper coaches) {
        this.coaches = coaches;
    }
}
