package com.tickaroo.kickerlib.clubdetails.calendar.model;

import com.tickaroo.kickerlib.model.calendar.KikCalendarItem;

/**
 * The date row above the entries of one day in a team's calendar.
 */
public class KikTeamCalendarSection implements KikCalendarItem {

    private final String date;
    private final String day;
    private final boolean today;

    public KikTeamCalendarSection(String date, String day, boolean today) {
        this.date = date;
        this.day = day;
        this.today = today;
    }

    @Override
    public int getOrderBy() {
        // Like the inline sections, a date row reports order key 0.
        return 0;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public boolean isToday() {
        return today;
    }
}
