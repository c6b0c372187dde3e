package com.tickaroo.kickerlib.model.calendar;

/**
 * Marks the objects that a calendar list shows, so that its adapter can take them in one list.
 */
public interface KikCalendarItem {

  int getOrderBy();
}
