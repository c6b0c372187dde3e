/*
 * Mutable navigation configuration holding ressort groups, leagues, teams, info pairs and tip-game
 * data, plus feature switches that boolean accessors derive from raw values. Integer switches
 * count as on only when exactly 1. The transfer switch is on only for the string "yes" in any
 * letter case. Code input is on only when couponText is non-empty, and the free-days value falls
 * back when out of range. Setters store references as given and validate nothing.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.team.KikTeamListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.List;

public class KikNavigation {

    private List<KikRessortGroup> ressortGroup;
    private KikLeagueListWrapper leagues;
    private KikTeamListWrapper teams;
    private KikInfosWrapper infos;
    private String transferEnabled;
    private int freeDays;
    private int enableFacebook;
    private int enableKickerTeam;
    private int enableItunes;
    private int enablePlayStore;
    private KikTipParticipant participant;
    private KikTipGroupListWrapper tipgroups;
    private String couponText;
    /**
     * Starts at 1 rather than 0, so it reads 1 when never set; isCodeInputEnabled does not consult
     * this field, which is only passed through its getter and setter.
     */
    private int enableCodeInput = 1;

    public List<KikRessortGroup> getRessortGroup() {
        return ressortGroup;
    }

    public KikLeagueListWrapper getLeagues() {
        return leagues;
    }

    public KikTeamListWrapper getTeams() {
        return teams;
    }

    public KikInfosWrapper getInfos() {
        return infos;
    }

    public String getTransferEnabled() {
        return transferEnabled;
    }

    public boolean isTransferEnabled() {
        // isNotEmpty rules out null before equalsIgnoreCase is reached, so null or empty gives
        // false; "YES" or "Yes" gives true, while "true" or "1" gives false.
        return StringUtils.isNotEmpty(transferEnabled) && transferEnabled.equalsIgnoreCase("yes");
    }

    /**
     * Only the exact value 1 enables the feature: an unset field reads 0 and gives false, and 2 or
     * -1 also give false; the three checks below follow the same rule.
     */
    public boolean isFacebookLoginEnabled() {
        return enableFacebook == 1;
    }

    public boolean isKickerTeamLoginEnabled() {
        return enableKickerTeam == 1;
    }

    public boolean isItunesAboEnabled() {
        return enableItunes == 1;
    }

    public boolean isPlaystoreAboEnabled() {
        return enablePlayStore == 1;
    }

    /**
     * Derived solely from couponText, so any non-empty coupon text switches code input on whatever
     * enableCodeInput holds.
     */
    public boolean isCodeInputEnabled() {
        return StringUtils.isNotEmpty(couponText);
    }

    /**
     * Both bounds count as valid: 0 and 4000 are returned unchanged, while -1 or 4001 give 30; an
     * unset field reads 0, so it yields 0 rather than the fallback.
     */
    public int getFreeDays() {
        // out-of-range values fall back to 30 days
        if (freeDays < 0 || freeDays > 4000) {
            return 30;
        }
        return freeDays;
    }

    public void setRessortGroup(List<KikRessortGroup> ressortGroup) {
        this.ressortGroup = ressortGroup;
    }

    public void setLeagues(KikLeagueListWrapper leagues) {
        this.leagues = leagues;
    }

    public void setTeams(KikTeamListWrapper teams) {
        this.teams = teams;
    }

    public void setInfos(KikInfosWrapper infos) {
        this.infos = infos;
    }

    public void setTransferEnabled(String transferEnabled) {
        this.transferEnabled = transferEnabled;
    }

    public void setFreeDays(int freeDays) {
        this.freeDays = freeDays;
    }

    public int getEnableFacebook() {
        return enableFacebook;
    }

    public void setEnableFacebook(int enableFacebook) {
        this.enableFacebook = enableFacebook;
    }

    public int getEnableKickerTeam() {
        return enableKickerTeam;
    }

    public void setEnableKickerTeam(int enableKickerTeam) {
        this.enableKickerTeam = enableKickerTeam;
    }

    public int getEnableItunes() {
        return enableItunes;
    }

    public void setEnableItunes(int enableItunes) {
        this.enableItunes = enableItunes;
    }

    public int getEnablePlayStore() {
        return enablePlayStore;
    }

    public void setEnablePlayStore(int enablePlayStore) {
        this.enablePlayStore = enablePlayStore;
    }

    public KikTipParticipant getParticipant() {
        return participant;
    }

    public void setParticipant(KikTipParticipant participant) {
        this.participant = participant;
    }

    public KikTipGroupListWrapper getTipgroups() {
        return tipgroups;
    }

    public void setTipgroups(KikTipGroupListWrapper tipgroups) {
        this.tipgroups = tipgroups;
    }

    public void setEnableCodeInput(int enableCodeInput) {
        this.enableCodeInput = enableCodeInput;
    }

    public int getEnableCodeInput() {
        return enableCodeInput;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }
}
