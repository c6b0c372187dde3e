/*
 * Context and Configuration extensions reading resources and display metrics: dp and sp to whole
 * pixels, screen width and height, status bar height and orientation checks.
 */
package com.tickaroo.kickerlib.kotlin

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager

fun Context.getFloatRes(resId: Int): Float {
    val out = TypedValue()
    // Passing true resolves resource references, so a value that points to another resource yields
    // the target's float.
    resources.getValue(resId, out, true)
    return out.float
}

@Suppress("DEPRECATION")
val Context.displayWidth: Int
    get() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        // getSize fills the point with the default display's size in pixels; the width getter
        // returns its x.
        display.getSize(size)
        return size.x
    }

@Suppress("DEPRECATION")
val Context.displayHeight: Int
    get() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

val Context.statusBarHeight: Int
    get() {
        val statusBarHeight: Int
        // getIdentifier returns 0 when the platform dimen is absent, so the height falls back to
        // 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        } else {
            statusBarHeight = 0
        }
        return statusBarHeight
    }

fun Context.dimen(resource: Int): Int {
    return resources.getDimensionPixelSize(resource)
}

fun Context.dip(value: Int): Int {
    // toInt truncates: 3 dp at density 1.5 is 4.5, returned as 4.
    return (value * resources.displayMetrics.density).toInt()
}

fun Context.dip(value: Float): Int {
    return (value * resources.displayMetrics.density).toInt()
}

fun Context.sp(value: Int): Int {
    // scaledDensity includes the user's font scale, so sp results grow with that setting.
    return (value * resources.displayMetrics.scaledDensity).toInt()
}

fun Context.sp(value: Float): Int {
    return (value * resources.displayMetrics.scaledDensity).toInt()
}

val Context.configuration: Configuration
    get() = resources.configuration

val Configuration.portrait: Boolean
    get() {
        return orientation == Configuration.ORIENTATION_PORTRAIT
    }

val Configuration.landscape: Boolean
    get() {
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }
