/*
 * Maps XML text to Boolean and back: only the exact strings "1" and "true" read as true, and null
 * writes "false".
 */
package com.tickaroo.kickerlib.http.converter

import com.tickaroo.tikxml.TypeConverter

class BooleanConverter : TypeConverter<Boolean?> {
    override fun read(value: String?): Boolean =
            value == "1" || value == "true"


    override fun write(value: Boolean?): String =
            if (value == null || !value) {
                "false"
            } else {
                "true"
            }
}
