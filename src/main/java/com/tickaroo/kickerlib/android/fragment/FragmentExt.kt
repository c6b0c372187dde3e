@file:JvmName("FragmentExt")

package com.tickaroo.kickerlib.android.fragment

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Returns a localized formatted string from the application's package's default string table,
 * substituting the format arguments as defined in {@link java.util.Formatter}
 */
fun Fragment.getStringFancy(@StringRes id: Int, vararg objects: Any): String {
    // Fragment.getString needs an attached context and throws IllegalStateException when the
    // fragment is detached.
    return getString(id, *objects)
}

/**
 * Returns a localized formatted quantity string from the package's default string table, substituting the format arguments as defined in {@link java.util.Formatter} and
 * {@link java.lang.String#format}. Will automatically choose the correct text description based on the quantity of the given resource.
 */
fun Fragment.getQuantityStringFancy(@PluralsRes id: Int,
                                   quantity: Int,
                                   vararg objects: Any): String {
    // Quantity only picks the plural form; a "%d" placeholder still needs the number in objects,
    // e.g. (id, 3, 3).
    return resources.getQuantityString(id, quantity, *objects)
}
