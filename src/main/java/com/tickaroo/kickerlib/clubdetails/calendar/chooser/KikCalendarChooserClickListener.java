package com.tickaroo.kickerlib.clubdetails.calendar.chooser;

/**
 * Told which month was picked in the calendar chooser.
 */
public interface KikCalendarChooserClickListener {

    void onCalenderItemClicked(int month);
}
