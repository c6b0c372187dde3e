package com.tickaroo.kickerlib.imageloader.core

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

/**
 * This method guarantees that a block will only be run AFTER the ImageView dimensions
 * have been calculated. This is the case either by getting the width correctly, since they
 * are already calculated, or
 * by using an PreDrawListener that runs as soon as the ImageView dimension are calculated
 * but before it is actually drawn.
 *
 * Usage (example):
 * view.afterDisplayTypeCalculated { view, displayType -> callbackMethod(view: T, displayType: String) }
 * view.afterDisplayTypeCalculated { view, displayType -> view.text = displayType }
 */
inline fun <T : ImageView> T.afterDisplayTypeCalculated(crossinline f: T.(displayType: String) -> Unit) {
    // The listener captures this flag. Because the function is inlined, each call site gets its
    // own flag.
    var isKilled = false

    // A view counts as measured once either dimension is positive. Only when both are 0 or less is
    // the block deferred.
    if (this.width <= 0 && this.height <= 0) {
        // was not measured yet
        this.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener
            {
                /**
                 * Can be called multiple times.
                 * In order to avoid multiple calls we will kill the Listener immediately,
                 * using a flag variable "isKilled".
                 */
                override fun onPreDraw(): Boolean
                {
                    // The flag keeps f from running twice if onPreDraw fires again before the
                    // removal takes effect.
                    if (!isKilled && (this@afterDisplayTypeCalculated.width > 0 || this@afterDisplayTypeCalculated.height > 0)) { // Calculation worked
                        isKilled = true

                        // Kill the Listener
                        this@afterDisplayTypeCalculated.viewTreeObserver.removeOnPreDrawListener(this)

                        // Now run the Method
                        var biggerSize = if(this@afterDisplayTypeCalculated.width >this@afterDisplayTypeCalculated.height) this@afterDisplayTypeCalculated.width else this@afterDisplayTypeCalculated.height

                        // These buckets must match the ones in the already-measured branch. For
                        // example, 100 maps to "xl", and 140 or more maps to "xxl".
                        var displayType = when(biggerSize) {
                            in 0..19 -> "xs"
                            in 20..24 -> "s"
                            in 25..29 -> "m"
                            in 30..59 -> "l"
                            in 60..139 -> "xl"
                            else -> "xxl"
                        }

                        f(this@afterDisplayTypeCalculated, displayType) // Call the method
                    } else if (isKilled && this@afterDisplayTypeCalculated.isAttachedToWindow) { // Already handled, remove the listener again
                        this@afterDisplayTypeCalculated.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Returning true lets the current draw pass go ahead, while false would cancel
                    // it.
                    return true
                }
            })
    } else {
        var biggerSize = if(this.width >this.height) this.width else this.height

        // These are the same buckets as in onPreDraw, so both must change together.
        var displayType = when(biggerSize) {
            in 0..19 -> "xs"
            in 20..24 -> "s"
            in 25..29 -> "m"
            in 30..59 -> "l"
            in 60..139 -> "xl"
            else -> "xxl"
        }
        // If the view dimensions were already calculated, this will directly call the code
        f(displayType)
    }
}

/**
 * This method guarantees that a block will only be run AFTER the sizes has been
 * calculated. This is the case either by getting the width correctly, since they
 * are already calculated, or
 * by using an PreDrawListener that runs as soon as the view dimension are calculated
 * but before it is actually drawn.
 *
 * Usage (example):
 * view.afterMeasured { callbackMethod(view: T) }
 * view.afterMeasured { view -> view.text = "bla" }
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    var isKilled = false

    if (this.width <= 0 && this.height <= 0) {
        // was not measured yet
        this.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener
            {
                /**
                 * Can be called multiple times.
                 * In order to avoid multiple calls we will kill the Listener immediately,
                 * using a flag variable "isKilled".
                 */
                override fun onPreDraw(): Boolean
                {
                    // This is the same guard as in afterDisplayTypeCalculated, so f runs at most
                    // once per call.
                    if (!isKilled && (this@afterMeasured.width > 0 || this@afterMeasured.height > 0)) { // Calculation worked
                        isKilled = true

                        // Kill the Listener
                        this@afterMeasured.viewTreeObserver.removeOnPreDrawListener(this)

                        // Now run the Method
                        f(this@afterMeasured) // Call the method
                    } else if (isKilled && this@afterMeasured.isAttachedToWindow) { // Already handled, remove the listener again
                        this@afterMeasured.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Returning true lets the pending frame draw.
                    return true
                }
            })
    } else {
        // If the view dimensions were already calculated, this will directly call the code
        f()
    }
}
