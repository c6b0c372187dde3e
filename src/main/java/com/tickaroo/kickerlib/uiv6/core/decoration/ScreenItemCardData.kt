package com.tickaroo.kickerlib.uiv6.core.decoration

import android.content.res.Resources
import android.graphics.Paint

/*
 * The paint and corner data with which the screen item decorations draw card backgrounds. A card data
 * pair holds the eight corner radii for Path.addRoundRect and the vertical shadow offset.
 */

private const val CARD_CORNER_RADIUS_DP = 8f
private const val CARD_SHADOW_OFFSET_DP = 1f

private fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

fun createBackgroundPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

/** Rounded top corners, shadow cast upwards. */
fun createCardTopData(): Pair<FloatArray, Float> = dp(CARD_CORNER_RADIUS_DP).let { r ->
    Pair(floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f), -dp(CARD_SHADOW_OFFSET_DP))
}

/** No rounded corners and no vertical shadow offset. */
fun createCardCenterData(): Pair<FloatArray, Float> = Pair(FloatArray(8), 0f)

/** Rounded bottom corners, shadow cast downwards. */
fun createCardBottomData(): Pair<FloatArray, Float> = dp(CARD_CORNER_RADIUS_DP).let { r ->
    Pair(floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r), dp(CARD_SHADOW_OFFSET_DP))
}
