/*
 * Converts ISO date-time text to LocalDateTime, reading each incoming value as Europe/Berlin local
 * time and shifting it into the device's default zone. Writing formats the value as ISO text
 * without any zone shift.
 */
package com.tickaroo.kickerlib.http.converter

import com.tickaroo.tikxml.TypeConverter

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Reads LocalDateTimes from the API and parse it to the users timezone.
 */
class LocalDateTimeConverter : TypeConverter<LocalDateTime> {

    companion object {
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
    }

    override fun write(value: LocalDateTime): String? =
            try {
                value.format(formatter)
            } catch (e: DateTimeException) {
                null
            }


    override fun read(value: String): LocalDateTime? =
            try {
                // Example: "2020-01-15T18:30:00" read on a UTC device becomes 17:30, as Berlin is
                // one hour ahead in winter; unparseable text gives null.
                LocalDateTime.parse(value, formatter)
                        .atZone(ZoneId.of("Europe/Berlin"))
                        .withZoneSameInstant(ZoneId.systemDefault())
                        .toLocalDateTime()
            } catch (e: DateTimeParseException) {
                null
            }


}
