/*
 * Aggregates catalogue data and unwraps each nested wrapper into a direct list or flag: countries,
 * sports, ivw and im variants, web variants, tip game settings, app config and team hubs. A list
 * getter returns null rather than an empty list when its wrapper is absent, so callers must
 * null-check. Flag getters fall back differently. The adds, bwin and tip game checks give false
 * when their object is missing. The subscription and AT Internet checks give true when appConfig
 * is missing.
 */
package com.tickaroo.kickerlib.model.catalogue;

import com.tickaroo.kickerlib.core.model.advertisement.KikImVariant;
import com.tickaroo.kickerlib.core.model.country.KikCountryListWrapper;
import com.tickaroo.kickerlib.core.model.livecenter.KikSportListWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipSpiel;
import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.model.interactivemedia.KikImWrapper;
import com.tickaroo.kickerlib.model.ivw.KikIvwVariant;
import com.tickaroo.kickerlib.model.ivw.KikIvwWrapper;
import com.tickaroo.kickerlib.model.sport.KikSport;

import java.util.List;

public class KikCatalogue {

    KikCountryListWrapper countries;
    KikSportListWrapper sportsWrapper;
    KikIvwWrapper ivwWrapper;
    KikWebVariants webVariants;
    KikImWrapper imVariants;
    KikTipSpiel tipSpiel;
    KikAppConfig appConfig;
    KikTeamExtraHubListWrapper teamExtraHubs;

    /**
     * A null wrapper yields null; a present wrapper returns whatever list it holds, which may
     * itself be null.
     */
    public List<KikCountry> getCountries() {
        return countries == null ? null : countries.getCountries();
    }

    public List<KikSport> getSports() {
        return sportsWrapper == null ? null : sportsWrapper.getSports();
    }

    public List<KikIvwVariant> getIvwVariants() {
        return ivwWrapper == null ? null : ivwWrapper.getIvwVariants();
    }

    public List<KikImVariant> getImVariants() {
        return imVariants == null ? null : imVariants.getImVariants();
    }

    public List<KikWebVariant> getWebVariants() {
        return webVariants == null ? null : webVariants.getWebVariants();
    }

    /**
     * Short-circuits, so a missing imVariants gives false without calling into it.
     */
    public boolean addsEnabled(){
        return imVariants != null && imVariants.addsEnabled();
    }

    public boolean bwinEnabled(){
        return imVariants != null && imVariants.bwinEnabled();
    }

    public boolean isTipSpielEnabled(){
        return tipSpiel != null && tipSpiel.isEnabled();
    }

    public boolean isTipSpielLinkToAppEnabled(){
        return tipSpiel != null && tipSpiel.isLinkToAppEnabled();
    }

    /**
     * Defaults to enabled when no app config was provided; with a config present, true only if
     * enableAboAndroid equals 1.
     */
    public boolean isAboEnabled(){
        return appConfig == null || appConfig.isAboEnabled();
    }

    /**
     * Same default-true fallback as isAboEnabled, but checks the enableATInternet flag.
     */
    public boolean isATInterneteEnabled(){
        return appConfig == null || appConfig.isATInternetEnabled();
    }

    public List<KikTeamExtraHub> getTeamExtraHubs() {
        return teamExtraHubs == null ? null : teamExtraHubs.getTeamExtraHubs();
    }

}
