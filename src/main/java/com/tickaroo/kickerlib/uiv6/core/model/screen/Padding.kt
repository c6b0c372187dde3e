/*
 * Holds per-side padding values and applies them to a View.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

import android.view.View

/**
 * Sides copy overall only at construction, so Padding(8, top = 0) gives 8, 0, 8, 8.
 */
data class Padding(
        var overall: Int = 0,
        var left: Int = overall,
        var top: Int = overall,
        var right: Int = overall,
        var bottom: Int = overall
) {

    fun apply(view: View) {
        view.setPadding(left, top, right, bottom)
    }

}
