/*
 * Scales a TextView's text size, and its uniform autosize bounds when that mode is on, by a factor
 * from a dimension resource whenever the width qualifies for the big layout. The two pixel-based
 * entry points forward to the unit-taking variant, which scales the bounds, applies the maximum as
 * the text size and then reconfigures autosizing.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.tickaroo.kickerlib.uiv6.common.R
import kotlin.math.max

/**
 * Tries to set the TextSize of a [TextView] using a scale factor that depends on the viewWidth.
 * If [TextViewCompat.getAutoSizeTextType] is set to `AUTO_SIZE_TEXT_TYPE_UNIFORM` uses [TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration] with the scaled sizes
 */

@SuppressLint("RestrictedApi")
fun TextView.setTextSize(
    viewWidth: Int,
    textSizeToSet: Float? = null,
) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, viewWidth, textSizeToSet)
}

@SuppressLint("RestrictedApi")
fun TextView.setTextSizeDimen(
    viewWidth: Int,
    textSizeToSet: Int
) {
    // getDimension yields pixels, so the unit passed on must be COMPLEX_UNIT_PX.
    val textSize = context.resources.getDimension(textSizeToSet)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, viewWidth, textSize)
}

@SuppressLint("RestrictedApi")
fun TextView.setTextSize(
    unit: Int,
    viewWidth: Int,
    textSizeToSet: Float? = null,
) {
    // Returns the pair maximum first, minimum second; the destructuring below relies on that
    // order.
    fun TypedValue.getTextSizeForViewWidth(minimumTextSize: Float, maximumTextSize: Float): Pair<Float, Float> {
        resources.getValue(R.dimen.k_scaleFactor_view_scale_factor, this, true)
        val scaleFactor = float

        val useBigLayout = ViewStyleHelper.getInstance().useBigLayout(viewWidth)

        val maxTextSize = maximumTextSize.run { if (useBigLayout) this * scaleFactor else this }
        // the autosize minimum is never below 1
        val minTextSize = if (useBigLayout) (minimumTextSize.takeIf { it >= 1 } ?: 1f) * scaleFactor else minimumTextSize.takeIf { it >= 1 } ?: 1f

        return maxTextSize to minTextSize
    }

    // Without an explicit size the current one is used, and the autosize maximum wins if larger,
    // e.g. 14 and 20 give 20.
    val maxOfTextSize = max(textSizeToSet ?: textSize, TextViewCompat.getAutoSizeMaxTextSize(this).toFloat())

    val (maxTextSize, minTextSize) = TypedValue().getTextSizeForViewWidth(TextViewCompat.getAutoSizeMinTextSize(this).toFloat(), maxOfTextSize)
    setTextSize(unit, maxTextSize)

    if (TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
        // Scaled bounds are truncated by toInt, so a minimum of 1.5 becomes 1; granularity is kept
        // at least 1.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            minTextSize.toInt(),
            maxTextSize.toInt(),
            max(1, TextViewCompat.getAutoSizeStepGranularity(this).takeIf { it >= 1 } ?: 1),
            unit
        )
    }
}
