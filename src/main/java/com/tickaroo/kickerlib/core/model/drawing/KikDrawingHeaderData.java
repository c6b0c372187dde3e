/*
 * Holds the data for a drawing screen's header and works out its subtitle from the city and date
 * fields. The other fields are plain values behind getters and setters with no checks, so any of
 * them may be null.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The header of a drawing screen: title, icon, and a subtitle of city and date.
 */
public class KikDrawingHeaderData {

    private String headerTitle;
    private String headerIconUrl;
    private String city;
    private Date date;
    private String leagueId;
    private String name;

    /**
     * City and date ("dd.MM.yyyy") joined by a comma; either part is left out when missing.
     */
    public String getHeaderSubtitle() {
        // A new formatter is built on each call, so callers share no formatter state.
        // Locale.GERMANY fixes the format symbols whatever the device locale is, and the JVM's
        // default time zone applies.
        String day = date != null ? new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(date) : null;
        // An empty city counts as missing. With neither city nor date the result is null, not an
        // empty string. With a city but no date, only the city is returned.
        if (city == null || city.isEmpty()) {
            return day;
        }
        return day != null ? city + ", " + day : city;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderIconUrl() {
        return headerIconUrl;
    }

    public void setHeaderIconUrl(String headerIconUrl) {
        this.headerIconUrl = headerIconUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
