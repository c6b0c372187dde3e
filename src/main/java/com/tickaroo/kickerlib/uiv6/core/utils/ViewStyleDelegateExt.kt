package com.tickaroo.kickerlib.uiv6.core.utils

import android.content.Context

/**
 * Helps providing delegates for our custom styles,
 * for example for delegating a styled color value.
 */

object ViewStyleDelegateExt {
    /**
     * Each call creates a new ColorPreference; nothing is cached here.
     */
    fun colorPreference(context: Context, name: String, defaultColor: Int) = ColorPreference(context, name, defaultColor)
}
