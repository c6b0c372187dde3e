package com.tickaroo.kickerlib.http.converter

import com.tickaroo.tikxml.TypeConverter
import com.tickaroo.tikxml.converter.htmlescape.StringEscapeUtils

class StringConverter : TypeConverter<String?> {

    /**
     * XML entities are undone before HTML4 ones, so "&amp;eacute;" reads as "é".
     */
    override fun read(value: String?): String? = StringEscapeUtils.unescapeHtml4(StringEscapeUtils.unescapeXml(value))

    override fun write(value: String?): String? =  StringEscapeUtils.escapeXml11(value)

}
