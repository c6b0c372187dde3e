/*
 * Holds one element's full text content as a non-null string.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TableContent(
        @TextContent val text: String
)
