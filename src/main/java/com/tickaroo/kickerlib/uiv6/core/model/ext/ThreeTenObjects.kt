/*
 * Holds shared German-locale date formatters, time-unit constants and a lazily filled table of
 * short weekday names. Each formatter is built on its first access and then reused. The weekday
 * table is filled from string resources on the first getWeekDayShort call.
 */
package com.tickaroo.kickerlib.uiv6.core.model.ext

import android.content.Context
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiV6.common.model.R
import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

object ThreeTenObjects {
	/**
	 * Stays null until getWeekDayShort fills it, ordered Monday to Sunday.
	 */
	@JvmStatic
	var weekDaysShort: Array<String>? = null

    /**
     * Locale.GERMANY makes month and weekday text come out in German, so MMMM gives the full
     * German month name and eeee the full day name.
     */
    @JvmStatic
    val dMmmmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("d. MMMM yyyy", Locale.GERMANY) }

    @JvmStatic
    val ddMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.", Locale.GERMANY) }

    @JvmStatic
    val ddMmHhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM. - HH:mm", Locale.GERMANY) }

    @JvmStatic
    val ddMmYy_HhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yy, HH:mm", Locale.GERMANY) }

    @JvmStatic
    val ddMmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.GERMANY) }

    @JvmStatic
    val ddMmYyyyHhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.GERMANY) }

    @JvmStatic
    val ddMmYyyy_HhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm", Locale.GERMANY) }

    @JvmStatic
    val eee: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("eeee", Locale.GERMANY) }

    @JvmStatic
    val eeeDdMmmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("eeee, dd. MMMM yyyy", Locale.GERMANY) }

    @JvmStatic
    val hhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("HH:mm", Locale.GERMANY) }

    @JvmStatic
    val mmmm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM", Locale.GERMANY) }

    @JvmStatic
    val mmmmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM - yyyy", Locale.GERMANY) }

    @JvmStatic
    val yyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy", Locale.GERMANY) }

	@JvmStatic
	val MILLIS_PER_SECOND = 1000L
	@JvmStatic
	val SECOND_PER_MINUTE = 60L
	/**
	 * The constants multiply up: 1000 × 60 = 60,000 ms per minute, then 3,600,000 per hour and
	 * 86,400,000 per day.
	 */
	@JvmStatic
	val MILLIS_PER_MINUTE = MILLIS_PER_SECOND * SECOND_PER_MINUTE
	@JvmStatic
	val MINUTE_PER_HOUR = 60L
	@JvmStatic
	val MILLIS_PER_HOUR = MILLIS_PER_MINUTE * MINUTE_PER_HOUR
	@JvmStatic
	val HOURS_PER_DAY = 24L
	@JvmStatic
	val MILLIS_PER_DAY = MILLIS_PER_HOUR * HOURS_PER_DAY
	@JvmStatic
	val DAYS_PER_YEAR = 365L
	/**
	 * 60 × 60 × 24 × 365 = 31,536,000 seconds, with no leap days counted.
	 */
	@JvmStatic
	val SECONDS_PER_YEAR = SECOND_PER_MINUTE * MINUTE_PER_HOUR * HOURS_PER_DAY * DAYS_PER_YEAR

	/**
	 * 0-based: 0 = Monday
	 */
	fun getWeekDayShort(context: Context, day: Int): String {
		// The strings are resolved only on the first call, so later calls reuse that first
		// Context's text whatever Context they pass.
		if (weekDaysShort == null) {
			weekDaysShort = arrayOf(
				context.getStringFancy(R.string.k_day_in_week_monday_short),
				context.getStringFancy(R.string.k_day_in_week_tuesday_short),
				context.getStringFancy(R.string.k_day_in_week_wednesday_short),
				context.getStringFancy(R.string.k_day_in_week_thursday_short),
				context.getStringFancy(R.string.k_day_in_week_friday_short),
				context.getStringFancy(R.string.k_day_in_week_saturday_short),
				context.getStringFancy(R.string.k_day_in_week_sunday_short),
			)
		}
		// day must be 0..6, so 6 yields Sunday, while 7 or a negative value throws
		// ArrayIndexOutOfBoundsException.
		return weekDaysShort!![day]
	}
}
