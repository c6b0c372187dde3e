/*
 * Reads XML numbers as Double, turning a decimal comma into a point, so "3,5" becomes 3.5.
 */
package com.tickaroo.kickerlib.http.converter

import com.tickaroo.tikxml.TypeConverter

class DoubleConverter : TypeConverter<Double?> {

    override fun read(value: String?): Double? = value?.replace(",", ".")?.toDouble()

    override fun write(value: Double?): String? = value?.toString()

}
