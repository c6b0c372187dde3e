/*
 * Context extensions that estimate the width available to a view and decide whether dark mode is
 * active.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

fun Context.guessScreenWidth(isMainView: Boolean): Int {
    val screenWidth = this.resources.displayMetrics.widthPixels
    return if (ViewStyleHelper.instance.useMarginal) {
        if (isMainView) {
            // Divides before multiplying. A width of 1080 gives 720 for the main view and 360 for
            // the side strip, while 1000 gives 666 and 333.
            screenWidth / 3 * 2 // der normale Teil für "mainView"
        } else {
            screenWidth / 3 // der Seitenstreifen
        }
    } else {
        screenWidth // always use the FULL WIDTH
    }
}

fun Context.isDarkModeEnabled(): Boolean {
    return when {
        // An app-wide night mode forced through AppCompatDelegate takes precedence. Any other
        // setting falls back to the night bits of the current configuration.
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES -> {
            true
        }
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO -> {
            false
        }
        else -> {
            val nightModeFlags: Int =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
