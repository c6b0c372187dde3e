package com.tickaroo.kickerlib.kotlin

import android.graphics.Paint
import android.graphics.Rect

/**
 * The paint and rectangle that String.getTextWidth measures with, shared so that measuring
 * allocates nothing.
 */
object StringObjects {
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val textRect = Rect()
}
