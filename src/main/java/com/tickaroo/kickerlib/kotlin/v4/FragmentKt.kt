package com.tickaroo.kickerlib.kotlin.v4

import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/**
 * Show a toast with a long duration
 */
fun Fragment.showToastLong(message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
}

/**
 * Show a toast with a short duration
 */
fun Fragment.showToastShort(message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.dimen(@DimenRes resource: Int): Int? {
    // Null when the fragment has no context, e.g. before attach or after detach.
    return context?.resources?.getDimensionPixelSize(resource)
}

/**
 * dip to px method with Int values
 */
fun Fragment.dip(value: Int): Int {
    // Truncates toward zero: 3 dp at density 1.5 gives 4 (4.5 cut down).
    return (value * resources.displayMetrics.density).toInt()
}

/**
 * dip to px method with Float values
 */
fun Fragment.dip(value: Float): Int {
    return (value * resources.displayMetrics.density).toInt()
}
