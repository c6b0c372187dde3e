/*
 * String helpers for a link parameter format built on @@ and ';', HTML decoding across API levels,
 * text width measurement and reformatting season ids by their digits.
 */
package com.tickaroo.kickerlib.kotlin

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned

fun String.getLinkUrlParams(linkTypePrefix: String): List<String> {
    // cut off everything from the last "@@" on
    val startOfSoTag = lastIndexOf("@@").takeIf { it > 0 } ?: length
    val urlString = substring(0, startOfSoTag) // from 0 to idx of last '@@'
    // extract params and split them
    return urlString.replace(linkTypePrefix, "").replace("@@", "").split(";").map(String::trim)
}

fun String.stripFromParamTitle(paramTitle: String): String {
    return replace(paramTitle, "").trim()
}

fun String.getTextWidth(textSizeInSp: Float, typeface: Typeface = Typeface.DEFAULT_BOLD): Float {
    StringObjects.textPaint.textSize = textSizeInSp
    StringObjects.textPaint.typeface = typeface
    StringObjects.textPaint.getTextBounds(this, 0, length, StringObjects.textRect)
    return StringObjects.textPaint.measureText(this)
}

val String.decodedHtml: Spanned
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

val CharSequence.decodedHtml: Spanned
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this.toString(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this.toString())
        }
    }

val String.seasonIdForPushChannel: String
    get() {
        // Each non-digit character is replaced, so "12/34" becomes "12-34" here, "12_34" for
        // requests and "12/34" for text.
        return replace(Regex("\\D"), "-")
    }

val String.seasonIdForRequest: String
    get() {
        return replace(Regex("\\D"), "_")
    }

val String.seasonIdForText: String
    get() {
        return replace(Regex("\\D"), "/")
    }

val CharSequence.boldLinks: String
    get() {
        // Lazily matches link text up to the nearest </a>, newlines included: <a href="u" >x</a>
        // becomes <a href="u"><b>x</b></a>.
        val regex = Regex("\" ?>((?:.|\n)+?)</a>")
        return regex.replace(this, "\"><b>$1</b></a>")
    }
