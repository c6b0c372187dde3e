/*
 * Converts XML text to Int and back; null or text such as "1.5" reads as null.
 */
package com.tickaroo.kickerlib.http.converter

import com.tickaroo.tikxml.TypeConverter

class IntegerConverter : TypeConverter<Int?> {

    override fun read(value: String?): Int? = value?.toIntOrNull()

    override fun write(value: Int?): String? = value?.toString()
}
