/*
 * Describes one tournament round for the KikTennisTournamentItem interface: an id, a name, and
 * preisgeld, waehrung and punkte values, all kept as strings, plus its matches. The matches sit
 * inside a KikTennisTournamentMatchWrapper, and getMatches unwraps them so callers get the list
 * directly.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;

import java.util.List;

public class KikTennisTournamentRound implements KikTennisTournamentItem {

    private String id;
    private String name;
    private String preisgeld;
    private String waehrung;
    private String punkte;
    /**
     * Unlike the other fields this one is package-private, and setMatches takes the wrapper, not a
     * list.
     */
    KikTennisTournamentMatchWrapper matches;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPreisgeld() {
        return preisgeld;
    }

    public String getWaehrung() {
        return waehrung;
    }

    public String getPunkte() {
        return punkte;
    }

    /**
     * Returns null when no wrapper is set; otherwise it returns the wrapper's list, which may
     * itself be null.
     */
    public List<KikTennisMatch> getMatches() {
        if(matches != null) {
            return matches.getMatchTennis();
        }
        return null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreisgeld(String preisgeld) {
        this.preisgeld = preisgeld;
    }

    public void setWaehrung(String waehrung) {
        this.waehrung = waehrung;
    }

    public void setPunkte(String punkte) {
        this.punkte = punkte;
    }

    public void setMatches(KikTennisTournamentMatchWrapper matches) {
        this.matches = matches;
    }
}
