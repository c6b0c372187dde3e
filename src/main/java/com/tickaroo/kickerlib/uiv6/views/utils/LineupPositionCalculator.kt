/*
 * Converts a two-digit lineup position code into FrameLayout params that place a player on a pitch
 * of nine columns and twelve rows, counted up from the bottom; isInverted mirrors the rows,
 * otherwise the columns are mirrored.
 */
package com.tickaroo.kickerlib.uiv6.views.utils

import android.view.Gravity
import android.widget.FrameLayout

object LineupPositionCalculator {
    fun getFieldPosition(position: Int?, fieldWidth: Int, fieldHeight: Int, playerWidth: Int, playerHeight: Int, isInverted: Boolean,
                         usePlayerSizes: Boolean = false, additionalMarginTop: Int = 0): FrameLayout.LayoutParams? {
        // A null position yields no params, so callers must handle null.
        if(position == null) {
            return null
        }

        val positionInt = position.toInt()
        val gridWidth = fieldWidth / 9f

        // tens digit is the row, ones digit the column; row 1 is always centered
        var row = positionInt / 10
        var column = 5
        if(row != 1) {
            column = positionInt % 10
        }

        // Example: position 34 gives row 3, column 4; not inverted it becomes column 6, inverted
        // it becomes row 9.
        if(isInverted) {
            row = 12 - row
        } else {
            column = 10 - column
        }

        // Adding half the gap between cell and player width centers the player in its column; the
        // result is then clamped inside the field.
        var left = (gridWidth * (column - 1)) - ((-(gridWidth - playerWidth) / 2))
        if (left < 0) {
            left = 0f
        } else if (left > (fieldWidth - playerWidth)) {
            left = (fieldWidth - playerWidth).toFloat()
        }
        val top = fieldHeight - ((fieldHeight / 12f) * row)

        val params = if(usePlayerSizes) {
            FrameLayout.LayoutParams(playerWidth, playerHeight)
        } else {
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
        // The top margin centers the player on its row line and is floored at zero, so the player
        // never goes above the field.
        params.setMargins(left.toInt(), Math.max((top - playerHeight / 2.0).toInt() + additionalMarginTop,0), 0, 0)

        params.gravity = Gravity.TOP or Gravity.START

        return params
    }
}
