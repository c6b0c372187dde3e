package com.tickaroo.kickerlib.core.model.calendar;

import com.tickaroo.kickerlib.model.calendar.KikCalendarItem;

/**
 * The head of a team's calendar: the shown month and year as text, and the month (1-12) that a
 * tap opens the chooser at.
 */
public class KikScheduleHeader implements KikCalendarItem {

    private final String text;
    private final int month;
    private final int year;

    /**
     * @param year the year of the month, or -1 when the text carries it alone
     */
    public KikScheduleHeader(String text, int month, int year) {
        this.text = text;
        this.month = month;
        this.year = year;
    }

    public String getText() {
        return text;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /** The head stands before the calendar's items. */
    @Override
    public int getOrderBy() {
        return 0;
    }
}
