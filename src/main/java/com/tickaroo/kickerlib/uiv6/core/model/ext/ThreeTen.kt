/*
 * Extension functions that format LocalDateTime and LocalDate values through shared formatters in
 * ThreeTenObjects, and that place a moment relative to now to build labels. Moments are turned
 * into instants in the system default zone, and most functions read the clock themselves, so their
 * results depend on when and where they run. Only isToday and minutesInFuture take an httpDate to
 * use instead of the device clock. The news-date functions test ranges in a fixed order, and each
 * later test assumes the earlier ones failed.
 */
package com.tickaroo.kickerlib.uiv6.core.model.ext

import android.content.Context

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.android.core.stringFormatFancy
import com.tickaroo.kickerlib.uiV6.common.model.R

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

import kotlin.math.abs

fun LocalDateTime.toDdMmHhMm(): String {
    return ThreeTenObjects.ddMmHhMm.format(this)
}

fun LocalDateTime.toDdMmYyyyHhMm(): String {
    return ThreeTenObjects.ddMmYyyyHhMm.format(this)
}

fun LocalDateTime.toDdMmYyyy_HhMm(): String {
    return ThreeTenObjects.ddMmYyyy_HhMm.format(this)
}

fun LocalDateTime.toDdMmYy_HhMm(): String {
    return ThreeTenObjects.ddMmYy_HhMm.format(this)
}

fun LocalDateTime.toDdMmYyyy(): String {
    return ThreeTenObjects.ddMmYyyy.format(this)
}

fun LocalDateTime.toHhMm(): String {
    return ThreeTenObjects.hhMm.format(this)
}

fun LocalDateTime.toDdMm(): String {
    return ThreeTenObjects.ddMm.format(this)
}

fun LocalDateTime.toEeeeDdMmmmYyyy(): String {
    return ThreeTenObjects.eeeDdMmmYyyy.format(this)
}

/**
 * toDays truncates, so 6 days 23 hours ahead gives 6 and returns false, and past moments give
 * negative days.
 */
fun LocalDateTime.isMoreThanAWeekInFuture(): Boolean {
    val now = Instant.now()
    val thisInstant = this.atZone(ZoneId.systemDefault()).toInstant()
    val inDays = Duration.between(now, thisInstant).toDays()

    return inDays >= 7
}

/**
 * dayOfWeek.ordinal runs from 0 for Monday to 6 for Sunday and serves as the index into
 * getWeekDayShort.
 */
fun LocalDateTime.toDayInWeekShort(context: Context): String {
    return ThreeTenObjects.getWeekDayShort(context, this.dayOfWeek.ordinal)
}

fun LocalDateTime.toDayInWeek(): String {
    return ThreeTenObjects.eee.format(this)
}

fun LocalDateTime.isYesterday(): Boolean {
    val yesterday = LocalDate.now().minusDays(1)
    return yesterday.isEqual(this.toLocalDate())
}

/**
 * Determines whether the date of this LocalDateTime lies after the date 6 days before today
 */
fun LocalDateTime.nbiShowWeekday(): Boolean {
    // If today is the 10th, whatToCheck is the 4th, so dates from the 5th onward return true:
    // today, the five days before it, and any future date.
    val whatToCheck = LocalDate.now().minusDays(6)

    return whatToCheck.isBefore(this.toLocalDate())
}

fun LocalDateTime.yearsDifference(): Int {
    val thisInstant = this.atZone(ZoneId.systemDefault()).toInstant()
    val now = Instant.now()

    // Runs from this to now, so a future moment gives a negative duration and a negative year
    // count.
    val duration = Duration.between(thisInstant, now)

    return duration.toYears()
}

/**
 * Returns the year in format 'yyyy'
 */
fun LocalDateTime.toYyyy(): String {
    return ThreeTenObjects.yyyy.format(this)
}

/**
 * Returns the month in format 'MMMM'
 */
fun LocalDate.toMmmm(): String {
    return ThreeTenObjects.mmmm.format(this)
}

/**
 * Returns monthAndYear in format 'MMMM' + 'yyyy'
 */
fun LocalDate.toMmmmyyyy(): String {
    return ThreeTenObjects.mmmmYyyy.format(this)
}

fun LocalDate.toDMmmmYyyy(): String {
    return ThreeTenObjects.dMmmmYyyy.format(this)
}

fun LocalDate.toDdMmYyyy(): String {
    return ThreeTenObjects.ddMmYyyy.format(this)
}

fun Duration.toYears() : Int {
    // Long division truncates toward zero, so only whole years count, and negative durations round
    // up toward zero.
    return (seconds / ThreeTenObjects.SECONDS_PER_YEAR).toInt()
}

/**
 * Returns whether this LocalDateTime is today.
 * If httpDate is given, its date is used instead of the current date.
 */
fun LocalDateTime.isToday(httpDate: LocalDateTime? = null): Boolean {
    val now = httpDate?.toLocalDate() ?: LocalDate.now()

    // Compares the calendar fields only; the time of day is ignored.
    return ((now.dayOfMonth == this.dayOfMonth) && (now.monthValue == this.monthValue) && (now.year == this.year))
}

/**
 * Returns 'shortWeekday, HH:mm' in localized notation or just only the 'HH:mm' if it is today
 */
fun LocalDateTime.toWeekDayShortWithTime(context: Context): String {
    val time = this.toHhMm()

    // Called without httpDate, so "today" is the device's current date.
    return if (isToday()) {
        time
    } else {
        val weekDayShort = ThreeTenObjects.getWeekDayShort(context, this.dayOfWeek.ordinal)
        "$weekDayShort, $time"
    }
}

fun LocalDateTime.toNewsDate(): String {
    // Future moments return here, so the thresholds below only handle past moments.
    if (isAfter(LocalDateTime.now())) {
        return toDdMm()
    }

    val thisMilli = this.atZone(ZoneId.systemDefault()).toInstant()
    val now = Instant.now()

    val diffMilli = Duration.between(thisMilli, now).toMillis()

    // The thresholds rise in order: 2 minutes ago gives "Vor kurzem", 45 minutes gives "vor 45
    // Minuten" and 70 minutes gives "vor einer Stunde".
    val isLessThanMinute = diffMilli < ThreeTenObjects.MILLIS_PER_MINUTE * 3
    if (isLessThanMinute) {
        return "Vor kurzem" // Vor kurzem - less then 3min
    }

    val isLessThanHour = diffMilli < 1 * ThreeTenObjects.MILLIS_PER_HOUR
    if (isLessThanHour) {
        // Whole minutes are truncated, so this branch shows values from 3 to 59.
        val minutes = (diffMilli / ThreeTenObjects.MILLIS_PER_MINUTE).toInt()

        return "vor $minutes Minuten" // Returns 'Vor x Minuten' - more than 3min, less than 1h
    }

    val isLessThanOneAndHalfHours = diffMilli < 1.5 * ThreeTenObjects.MILLIS_PER_HOUR
    if (isLessThanOneAndHalfHours) {
        return "vor einer Stunde" // Returns 'Vor einer Stunde' - more than 1h, less than 1.5h
    }

    // Reached only at 1.5 hours or more, so earlier times on the same day show the clock time.
    val isInCurrentCalendarDay = this.isToday()
    if (isInCurrentCalendarDay) {
        val time = this.toHhMm()

        return "Heute, $time" // Returns 'Heute, HH:mm' - today
    }

    val isLessThanTwoDays = diffMilli < ThreeTenObjects.MILLIS_PER_DAY * 2
    val isInPreviousCalendarDay = this.isYesterday()
    // Both must hold: the moment falls on yesterday's calendar date and lies less than 48 hours
    // back.
    if (isLessThanTwoDays && isInPreviousCalendarDay) {
        val time = this.toHhMm()

        return "Gestern, $time" // Gestern, HH:mm yesterday
    }

    return this.toDdMm() // TimeInformation as dd.MM
}

fun LocalDateTime.toNordbayernNewsDate(): String {
    if (isAfter(LocalDateTime.now())) {
        return toDdMmHhMm()
    }

    val thisMilli = this.atZone(ZoneId.systemDefault()).toInstant()
    val now = Instant.now()

    val diffMilli = Duration.between(thisMilli, now).toMillis()

    // Unlike toNewsDate, there are no minute or hour labels, so any earlier time today gives
    // "Heute".
    if (this.isToday()) {
        val time = this.toHhMm()
        return "Heute, $time" // Returns 'Heute, HH:mm' - today
    }

    val isLessThanTwoDays = diffMilli < ThreeTenObjects.MILLIS_PER_DAY * 2
    val isInPreviousCalendarDay = this.isYesterday()
    if (isLessThanTwoDays && isInPreviousCalendarDay) {
        val time = this.toHhMm()

        return "Gestern, $time" // Gestern, HH:mm yesterday
    }

    val isLessThanWeek = diffMilli < ThreeTenObjects.MILLIS_PER_DAY * 7
    val nbiShowWeekday = this.nbiShowWeekday()
    // A moment three days back, not yesterday, shows the weekday name and time. Once it is outside
    // the six-day calendar window or 7 days old, it falls through to dd.MM.yy HH:mm.
    if (isLessThanWeek && nbiShowWeekday) {
        val weekDay = this.toDayInWeek()
        val time = this.toHhMm()

        return "$weekDay, $time"
    }

    return this.toDdMmYy_HhMm() // TimeInformation as dd.MM.yy HH:mm
}

fun LocalDateTime.minutesInFuture(context: Context, httpDate : LocalDateTime?): String {
    val thisInstant = this.atZone(ZoneId.systemDefault()).toInstant()
    // httpDate is read at offset zero, while this is read in the system zone. The duration runs
    // from this to the reference, so it is negative when this lies ahead.
    val dateOfInstant : Instant = httpDate?.toInstant(ZoneOffset.ofTotalSeconds(0)) ?: Instant.now()
    val duration = Duration.between(thisInstant, dateOfInstant)

    val seconds = duration.seconds

    // Example: 10 minutes ahead gives seconds of -600 and timeDiff 10, which picks the
    // many-minutes string. Anything from 2 minutes ahead into the past gives the "soon" string.
    return if (seconds < -120) {
        val timeDiff = abs(seconds / 60)
        context.getStringFancy(R.string.k_in_future_many_minutes, timeDiff)
    } else {
        context.getStringFancy(R.string.k_in_future_soon)
    }
}

fun LocalDateTime.humanReadableTime(context: Context): String {
    val instant = this.atZone(ZoneId.systemDefault()).toInstant()
    val now = Instant.now()

    val duration = Duration.between(instant, now)

    val seconds = duration.seconds

    // Example: 90 s picks the one-minute string, 150 s gives many minutes with 2, 7300 s gives
    // many hours with 2, and a day or more falls back to dd.MM HH:mm. Future moments have negative
    // seconds and show "right now".
    return if (seconds < 1) {
        context.getStringFancy(R.string.k_last_update_right_now)
    } else if (seconds < 2) {
        context.getStringFancy(R.string.k_last_update_1_second)
    } else if (seconds < 60) {
        stringFormatFancy(context, R.string.k_last_update_many_seconds, seconds)
    } else if (seconds < 120) {
        context.getStringFancy(R.string.k_last_update_1_minute)
    } else if (seconds < 60 * 60) {
        stringFormatFancy(context, R.string.k_last_update_many_minutes, seconds / 60)
    } else if (seconds < 60 * 60 * 2) {
        context.getStringFancy(R.string.k_last_update_1_hour)
    } else if (seconds < 60 * 60 * 24) {
        stringFormatFancy(context, R.string.k_last_update_many_hours, seconds / 3600)
    } else {
        toDdMmHhMm()
    }
}

fun LocalDateTime.age(): Int {
    // Counts whole years from this date to today, so the day before the anniversary still gives
    // the previous age.
    return Period.between(this.toLocalDate(), LocalDate.now(ZoneId.systemDefault())).years
}

fun LocalDateTime.ageAtTime(birthday : LocalDateTime): Int {
    // Here this is the reference moment and birthday is the start, and only whole years between
    // their dates are counted.
    return Period.between(birthday.toLocalDate(), this.toLocalDate()).years
}
