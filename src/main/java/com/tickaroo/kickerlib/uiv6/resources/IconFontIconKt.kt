/*
 * Resolves an icon font icon's string resource into its text.
 */
@file:JvmName("IconFontIconKt")

package com.tickaroo.kickerlib.uiv6.resources

import android.content.Context

fun IconFontIcon.toString(context: Context): String {
    return context.getString(icon)
}
