/*
 * Converts ISO date-time text to LocalDateTime and back with no zone conversion, so
 * "2020-01-15T18:30:00" reads as 18:30 on any device; unparseable text reads as null.
 */
package com.tickaroo.kickerlib.http.converter

import com.tickaroo.tikxml.TypeConverter

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Reads LocalDateTimes from the API without a specified time zone.
 */
class LocalDateTimeWithoutTimeZoneConverter : TypeConverter<LocalDateTime> {

    companion object {
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
    }

    override fun write(value: LocalDateTime): String? =
            try {
                // Uses the ISO_DATE_TIME formatter held by LocalDateTimeConverter, which is the
                // same standard formatter as this class's own.
                value.format(LocalDateTimeConverter.formatter)
            } catch (e: DateTimeParseException) {
                null
            }


    override fun read(value: String): LocalDateTime? =
            try {
                LocalDateTime.parse(value, formatter)
            } catch (e: DateTimeParseException) {
                null
            }


}
