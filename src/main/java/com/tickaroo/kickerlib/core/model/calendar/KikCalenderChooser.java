package com.tickaroo.kickerlib.core.model.calendar;

import android.content.Context;

import com.tickaroo.kickerlib.utils.date.KikDateUtils;

/**
 * One month (1-12) of a season in the calendar chooser, with the year it falls in.
 */
public class KikCalenderChooser {

	private final int month;
	private final int year;

	public KikCalenderChooser(int month, int year) {
		this.month = month;
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public int getYear() {
		return year;
	}

	public String getMonthText(Context context) {
		return KikDateUtils.getMonthName(context, month);
	}

	/**
	 * Whether this month comes after the given one (1-12) in a season running July to June.
	 */
	public boolean isInFuture(int currentMonth) {
		return seasonIndex(month) > seasonIndex(currentMonth);
	}

	private static int seasonIndex(int month) {
		return (month + 5) % 12;
	}
}
