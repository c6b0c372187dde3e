package com.tickaroo.kickerlib.uiv6.core.model.ext

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

/**
 * DateTimeFormatter is immutable and thread-safe, so one shared instance per pattern serves all
 * callers. Lazy builds each one only on first use.
 */
internal object ThreeTenObjects {

    /**
     * Locale.GERMANY makes month names German, so day 5 of March starts as "5. März".
     */
    val dMmmmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("d. MMMM yyyy", Locale.GERMANY) }

    val ddMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.", Locale.GERMANY) }

    val ddMmHhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM. - HH:mm", Locale.GERMANY) }

    val ddMmYy_HhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yy, HH:mm", Locale.GERMANY) }

    val ddMmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.GERMANY) }

    val ddMmYyyyHhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.GERMANY) }

    val ddMmYyyy_HhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm", Locale.GERMANY) }

    /**
     * "eeee" gives the full localized weekday name, such as "Montag", not a number.
     */
    val eee: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("eeee", Locale.GERMANY) }

    val eeeDdMmmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("eeee, dd. MMMM yyyy", Locale.GERMANY) }

    val hhMm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("HH:mm", Locale.GERMANY) }

    val mmmm: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM", Locale.GERMANY) }

    val mmmmYyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM - yyyy", Locale.GERMANY) }

    val yyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy", Locale.GERMANY) }
}
