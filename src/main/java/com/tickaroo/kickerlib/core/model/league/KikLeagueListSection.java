package com.tickaroo.kickerlib.core.model.league;

import com.tickaroo.kickerlib.model.league.KikLeagueListItem;

/**
 * A country header above the leagues of that country in the league list.
 */
public class KikLeagueListSection implements KikLeagueListItem {

    private final String countryName;
    private final String countryIcon;

    public KikLeagueListSection(String countryName, String countryIcon) {
        this.countryName = countryName;
        this.countryIcon = countryIcon;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryIcon() {
        return countryIcon;
    }
}
