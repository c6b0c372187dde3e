package com.tickaroo.kickerlib.ui.model.ext

import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.WindowManager
import com.tickaroo.kickerlib.ui.model.R
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Splits the title of a ressort at known separators into up to three strings.
 *  The second element of the returned pair is always false.
 */
fun String.splitRessortTitle(): Pair<Array<String>, Boolean> {

    val ressortTitle = removeMediaBoxStrings(this)

    val fallingBackRessortTitle = ressortTitle.trim()


    val splittedStrings = arrayOfNulls<String>(3)

    // Rules are tried in order and the first match wins. Each result keeps the separator as its
    // own element, e.g. "Bundesliga, 5. Spieltag" gives ["Bundesliga", ",", " 5. Spieltag"].
    with(Pattern.compile("\\,.*. Spieltag,").matcher(fallingBackRessortTitle)) {
        if (find()) {
            splittedStrings[0] = fallingBackRessortTitle.substring(0, start())
            splittedStrings[1] = fallingBackRessortTitle.substring(start(), start() + 1)
            splittedStrings[2] = fallingBackRessortTitle.substring(start() + 1)
            return Pair(splittedStrings.filterNotNull().toTypedArray(), false)
        }
    }

    with(Pattern.compile("\\,.*. Spieltag").matcher(fallingBackRessortTitle)) {
        if (find()) {
            splittedStrings[0] = fallingBackRessortTitle.substring(0, start())
            splittedStrings[1] = fallingBackRessortTitle.substring(start(), start() + 1)
            splittedStrings[2] = fallingBackRessortTitle.substring(start() + 1)
            return Pair(splittedStrings.filterNotNull().toTypedArray(), false)
        }
    }

    with(Pattern.compile("\\s{1}am\\s{1}").matcher(fallingBackRessortTitle)) {
        if (find()) {
            splittedStrings[0] = fallingBackRessortTitle.substring(0, start())
            // Gives two elements, the second starting with the space, e.g. "Spiel am Samstag"
            // gives ["Spiel", " am Samstag"].
            splittedStrings[1] = fallingBackRessortTitle.substring(start())
            return Pair(splittedStrings.filterNotNull().toTypedArray(), false)
        }
    }

    with(Pattern.compile("\\s{1}-\\s{1}").matcher(fallingBackRessortTitle)) {
        if (find()) {
            splittedStrings[0] = fallingBackRessortTitle.substring(0, start())
            // The middle element is " -" and the last keeps its leading space, e.g. "A - B" gives
            // ["A", " -", " B"].
            splittedStrings[1] = fallingBackRessortTitle.substring(start(), start() + 2)
            splittedStrings[2] = fallingBackRessortTitle.substring(start() + 2)
            return Pair(splittedStrings.filterNotNull().toTypedArray(), false)
        }
    }

    with(Pattern.compile("\\s{1}–\\s{1}").matcher(fallingBackRessortTitle)) {
        if (find()) {
            splittedStrings[0] = fallingBackRessortTitle.substring(0, start())
            splittedStrings[1] = fallingBackRessortTitle.substring(start(), start() + 2)
            splittedStrings[2] = fallingBackRessortTitle.substring(start() + 2)
            return Pair(splittedStrings.filterNotNull().toTypedArray(), false)
        }
    }

    with(Pattern.compile("^Das kicker-Managerspiel").matcher(fallingBackRessortTitle)) {
        if (find()) {
            splittedStrings[0] = fallingBackRessortTitle.substring(0, end())
            // If nothing follows the prefix, the second element is an empty string; filterNotNull
            // keeps it.
            splittedStrings[1] = fallingBackRessortTitle.substring(end()).trim()
            return Pair(splittedStrings.filterNotNull().toTypedArray(), false)
        }
    }

    with(Pattern.compile("\\s{1}aktuell").matcher(fallingBackRessortTitle)) {
        if (find()) {
            splittedStrings[0] = fallingBackRessortTitle.substring(0, start())
            splittedStrings[1] = fallingBackRessortTitle.substring(start())
            return Pair(splittedStrings.filterNotNull().toTypedArray(), false)
        }
    }

    with(Pattern.compile("^Topspiel:\\s{1}").matcher(fallingBackRessortTitle)) {
        if (find()) {
            // Only the text after the prefix is returned, as a single element.
            splittedStrings[0] = fallingBackRessortTitle.substring(end())
            return Pair(splittedStrings.filterNotNull().toTypedArray(), false)
        }
    }

    with(Pattern.compile(",\\s{1}Rückspiele").matcher(fallingBackRessortTitle)) {
        if (find()) {
            splittedStrings[0] = fallingBackRessortTitle.substring(0, start())
            splittedStrings[1] = fallingBackRessortTitle.substring(start(), start() + 1)
            splittedStrings[2] = fallingBackRessortTitle.substring(start() + 1)
            return Pair(splittedStrings.filterNotNull().toTypedArray(), false)
        }
    }

    // With no match, the result is the trimmed title alone; an empty input gives [""].
    return Pair(arrayOf(fallingBackRessortTitle), false)
}

/**
 * Helper to split a string into two pars. With intelligent wordbreaks.
 * Always breaks at "- " or ": " if present. Otherwise breaks only if the string is wider than one row,
 * at ", " or in a fallback in the middle of the string.
 *
 * @param context
 * @param viewWidth The Width of the view including margins and paddings etc. If 0 Screen width is used
 * @param hasIcon if an Icon is shown. Subtracts the space of the icon from the available width
 * @param typeface The Typeface we use for the View
 *
 * @return A Kotlin pair of CharSequence. Said pair <String, null> if no split happened
 */

fun CharSequence.splitDocumentHighlightTitle(context: Context, viewWidth: Float = 0f, hasIcon: Boolean = false, typeface: Typeface? = null): Pair<CharSequence, CharSequence?> {

    // The resolved width shadows the parameter on purpose. Zero or negative falls back to the
    // default display's width in pixels.
    @Suppress("NAME_SHADOWING")
    val viewWidth =
    // if no viewWidth is given use the size of the screen
            if (viewWidth > 0) {
                viewWidth
            } else {
                // Get the width of the Display
                val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                val size = Point()
                display.getSize(size)

                size.x.toFloat()
            }

    // Padding applies on both sides.
    val maxWidth = viewWidth - (2 * context.resources.getDimension(R.dimen.ressort_document_highlight_text_padding_horizontal))

    // Text size and height of our String
    val (textWidth) = textSize(context, typeface)

    // If we have an icon substract the points of the view and it's padding
    val availableWidth = if (hasIcon) {
        // The 24dp icon is rounded to whole pixels before subtracting.
        maxWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).roundToInt()
    } else {
        maxWidth
    }

    var newTitle: CharSequence = ""
    var newSubTitle: CharSequence? = null

    // "- " wins over ": " even when ": " comes earlier. Only the first occurrence counts, and this
    // split happens whatever the text width.
    val idx = indexOf("- ").takeIf { it > -1 } ?: indexOf(": ")

    if (idx > -1) {
        // break the string at the separator, keeping the separator in the title
        newTitle = subSequence(0, idx + 1)
        newSubTitle = subSequence(idx + 2, this.length)
    } else if (textWidth >= availableWidth) {
        // Try to find a comma
        val commaIdx = indexOf(", ").takeIf { it > -1 }

        if (commaIdx != null) {
            newTitle = subSequence(0, commaIdx + 1)
            newSubTitle = subSequence(commaIdx + 2, this.length)
        } else {
            // if all above fails search for the space in the middle of this string
            val strings = this.split(" ")

            // Split at point of view (- is for the padding between two textviews in our ressort document highlight)
            val longestTextWidth = (textWidth / 2 - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics).roundToInt())

            if (strings.isNotEmpty()) {

                var addToTitle = true

                //  We conactenate the substrings and check the widht of the paragraph createt thereby
                // We do this until we exceed half the width of the text
                for (string in strings) {

                    if (addToTitle) {
                        // Once a word misses the budget, addToTitle stays false, so the title is
                        // always a leading run of words and everything after goes to the subtitle.
                        // The first word always lands in the title. Widths are summed per piece,
                        // without the joining space.
                        addToTitle = !(newTitle.isNotEmpty() && newTitle.textSize(context, typeface).first + string.textSize(context, typeface).first >= longestTextWidth)
                    }

                    if (addToTitle) {
                        // This path builds plain Strings, so styling on the receiver is not
                        // carried into the result.
                        newTitle = if (newTitle.isNotEmpty()) {
                            "$newTitle $string"
                        } else {
                            "$newTitle$string"
                        }
                    } else {
                        newSubTitle = if (newSubTitle != null && newSubTitle.isNotEmpty()) {
                            "$newSubTitle $string"
                        } else {
                            // A single-word text never fills the subtitle, so it stays null.
                            string
                        }
                    }
                }
            }
        }
    } else {
        // The title fits into the view, so do nothing
        newTitle = this
    }

    return Pair(newTitle, newSubTitle)
}

/**
 * The variants with ", " must be removed before the bare words; otherwise their trailing ", "
 * would stay in the title.
 */
private fun removeMediaBoxStrings(title: String): String {
    return title
            .replace("Mediabox, ", "")
            .replace("Doublebox, ", "")
            .replace("Medienbox, ", "")
            .replace("Newsblock, ", "")
            .replace("Mediabox", "")
            .replace("Doublebox", "")
            .replace("Medienbox", "")
            .replace("Newsblock", "")
}

/**
 * Helper to determin the width of a string in Pixels
 *
 * @param context
 * @param typeface The Typeface used for this String
 *
 * @return Pair of Int,Int where first is Width in pixels and second is height in pixels
 */
fun String.textSize(context: Context, typeface: Typeface? = null): Pair<Int, Int> {
    var width = 0
    var height = 0
    val paint = Paint()

    // Get the width
    val rect = Rect()
    paint.getTextBounds(this, 0, this.length, rect)

    // A null typeface leaves the Paint default. Width uses this typeface and the dimension text
    // size, truncated to Int.
    paint.typeface = typeface

    paint.textSize = context.resources.getDimension(R.dimen.ressort_document_highlight_textsize)

    width = paint.measureText(this).toInt()
    height = rect.height()

    return Pair(width, height)
}

/**
 * Helper to determin the width of a string in Pixels
 *
 * @param context
 * @param typeface The Typeface used for this String
 *
 * @return Pair of Int,Int where first is Width in pixels and second is height in pixels
 */
fun CharSequence.textSize(context: Context, typeface: Typeface? = null): Pair<Int, Int> = toString().textSize(context, typeface)
