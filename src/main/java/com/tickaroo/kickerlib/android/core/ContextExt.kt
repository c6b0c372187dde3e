@file:JvmName("ContextExtKt")

package com.tickaroo.kickerlib.android.core

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.util.Locale

const val KEY_TEST_TEXT = "TEST_TEXT"

/**
 * Returns a localized formatted string from the application's package's default string table,
 * substituting the format arguments as defined in {@link java.util.Formatter}
 */
fun Context.getStringFancy(@StringRes id: Int, vararg objects: Any): String {
    return getString(id, *objects)
}

/**
 * Formats with args once, so any '%' left in the result, including one from an argument, is kept
 * as plain text.
 */
fun stringFormatFancy(context: Context, @StringRes formatRes: Int, vararg args: Any): String {
    val template = context.getString(formatRes, *args)
    // The already formatted resource string is returned as it is
    return template
}

/**
 * Returns a localized formatted quantity string from the package's default string table, substituting the format arguments as defined in {@link java.util.Formatter} and
 * {@link java.lang.String#format}. Will automatically choose the correct text description based on the quantity of the given resource.
 */
fun Context.getQuantityStringFancy(@PluralsRes id: Int,
                                   quantity: Int,
                                   vararg objects: Any): String {
    return resources.getQuantityString(id, quantity, *objects)
}

/**
 * Returns a copy of the string converted to uppercase, using the German locale.
 */
fun String.toUpperCaseFancy(): String {
    // A fixed locale keeps the result independent of the device default, so a Turkish default
    // cannot turn "i" into a dotted capital.
    return this.uppercase(Locale.GERMANY)
}

fun String.toLowerCaseFancy(): String {
    return this.lowercase(Locale.GERMANY)
}

/** The same functions for callers that name them through ContextExt (Java, and Kotlin that imports it). */
object ContextExt {
    @JvmStatic
    fun getStringFancy(context: Context, @StringRes id: Int, vararg objects: Any): String =
        context.getStringFancy(id, *objects)

    @JvmStatic
    fun getQuantityStringFancy(context: Context, @PluralsRes id: Int, quantity: Int, vararg objects: Any): String =
        context.getQuantityStringFancy(id, quantity, *objects)

    @JvmStatic
    fun toUpperCaseFancy(text: String): String = text.toUpperCaseFancy()
}
