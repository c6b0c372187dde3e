/*
 * Resolves a fixed set of theme colors and icon-font glyph strings for any Context, exposed as
 * extension properties. Colors are cached in process-wide nullable fields. Each color getter
 * returns its cached value unless the shared dark-mode flag shows the mode has flipped. In that
 * case every cached color is dropped and the requested one is reloaded from resources. Icon
 * strings are resolved on every access and are not cached.
 */
package com.tickaroo.kickerlib.uiv6.views.alarmclock

import android.content.Context
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.isDarkModeEnabled
import com.tickaroo.kickerlib.uiv6.resources.IconFontIcon
import com.tickaroo.kickerlib.uiv6.resources.toString

object AlarmClockHelper {

    /**
     * Cached resolved color ints, where null means not loaded yet or cleared by a dark-mode
     * change. Because this is an object, the cache is shared by every Context that reads it.
     */
    private var colorKickerGrayDark: Int? = null
    private var colorKickerBlack: Int? = null
    private var colorKickerRed: Int? = null
    private var colorKickerBlueDark: Int? = null
    private var colorWhite: Int? = null

    /**
     * Last dark-mode state seen by the change check. It starts false, so the first check on a
     * cache hit while dark mode is on reports a change and reloads.
     */
    private var wasDarkModeEnabled = false

    const val DEGREES_360 = 360.0F

    const val degreesOffsetPerCircle = 14

    /**
     * Each icon getter converts its IconFontIcon through this Context on every call; nothing is
     * stored.
     */
    val Context.completeIcon: String get() = IconFontIcon.Result.toString(this)
    val Context.canceledIcon: String get() = IconFontIcon.Canceled.toString(this)
    val Context.analysisIcon: String get() = IconFontIcon.Analysis.toString(this)
    val Context.kickerIcon: String get() = IconFontIcon.KickerK.toString(this)
    val Context.halftimeIcon: String get() = IconFontIcon.HalfTime.toString(this)
    val Context.videoIcon: String get() = IconFontIcon.Video.toString(this)
    val Context.ellipsesIcon: String get() = IconFontIcon.ContextMenu.toString(this)

    /**
     * Compares the current mode with the stored flag, clears all colors when they differ, then
     * stores the current mode. Only the first check after a flip returns true.
     */
    private fun Context.determineIfDarkModeEnabledHasChanged(): Boolean {
        val darkModeEnabled = this.isDarkModeEnabled()

        val changed = darkModeEnabled != wasDarkModeEnabled

        // The flag is shared, so a change drops every cached color, not only the one asked for.
        if (changed) {
            colorKickerGrayDark = null
            colorKickerBlack = null
            colorKickerRed = null
            colorKickerBlueDark = null
            colorWhite = null
        }
        wasDarkModeEnabled = darkModeEnabled
        return changed
    }

    val Context.kickerGrayDark: Int
        get() {
            // The mode check runs only on a cache hit. When the field is null, the color is read
            // straight from resources and stored without touching the dark-mode flag. For example,
            // with a cached value and the mode flipped from light to dark, let yields null and the
            // elvis branch reloads k_text_headline and writes it back.
            val color = colorKickerGrayDark?.let {

                // if the color is already loaded check if darkmode is changed
                if (this.determineIfDarkModeEnabledHasChanged()) null
                else it
            } ?: ContextCompat.getColor(this, R.color.k_text_headline).apply {
                // apply stores the loaded int while keeping it as the expression's result.
                colorKickerGrayDark = this
            }

            return color
        }

    val Context.kickerBlack: Int
        get() {
            val color = colorKickerBlack?.let {

                // if the color is already loaded check if darkmode is changed
                if (this.determineIfDarkModeEnabledHasChanged()) null
                else it
            } ?: ContextCompat.getColor(this, R.color.k_text).apply {
                colorKickerBlack = this
            }

            return color
        }

    val Context.kickerRed: Int
        get() {
            val color = colorKickerRed?.let {
                // if the color is already loaded check if darkmode is changed
                if (this.determineIfDarkModeEnabledHasChanged()) null
                else it
            } ?: ContextCompat.getColor(this, R.color.kicker_red).apply {
                colorKickerRed = this
            }

            return color
        }

    val Context.white: Int
        get() {
            val color = colorWhite?.let {
                // if the color is already loaded check if darkmode is changed
                if (this.determineIfDarkModeEnabledHasChanged()) null
                else it
            } ?: ContextCompat.getColor(this, R.color.white).apply {
                colorWhite = this
            }

            return color
        }

    val Context.kickerBlueDark: Int
        get() {
            val color = colorKickerBlueDark?.let {

                // if the color is already loaded check if darkmode is changed
                if (this.determineIfDarkModeEnabledHasChanged()) null
                else it
            } ?: ContextCompat.getColor(this, R.color.kicker_blue_dark).apply {
                colorKickerBlueDark = this
            }

            return color
        }
}
