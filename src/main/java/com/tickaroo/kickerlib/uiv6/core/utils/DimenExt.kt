/*
 * Helpers that pick a result text-size dimension from a pair of ints and convert dimension, dp and
 * sp values to pixels using the resources of a ViewBinding root.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import androidx.annotation.DimenRes
import androidx.viewbinding.ViewBinding
import com.tickaroo.kickerlib.uiv6.common.R

fun Pair<Int, Int>.getResultTextSizeDimen(isBig: Boolean = false): Int {
    return when {
        // The cases are checked in order: both values equal to 1, then both at most 2, then
        // anything else. So (1,1) gives the normal size, (2,0) the small size and (10,2) the extra
        // small size. isBig picks the header variant in each case.
        this.first == 1 && this.second == 1 -> if (isBig) R.dimen.k_textSize_match_result_header else R.dimen.k_textSize_match_result
        (this.first <= 2) && (this.second <= 2) -> if (isBig) R.dimen.k_textSize_match_result_header_small else R.dimen.k_textSize_match_result_small
        else -> if (isBig) R.dimen.k_textSize_match_result_header_extra_small else R.dimen.k_textSize_match_result_extra_small
    }
}

/**
 * getDimensionPixelSize rounds to whole pixels.
 */
fun ViewBinding.dimen(@DimenRes resource: Int): Int = with(root.context) { resources.getDimensionPixelSize(resource) }
/**
 * toInt truncates. For example, 10 dp at density 2.625 gives 26.25, which becomes 26 pixels.
 */
fun ViewBinding.dip(value: Int): Int = with(root.context) { (value * resources.displayMetrics.density).toInt() }
fun ViewBinding.dip(value: Float): Int = with(root.context) { (value * resources.displayMetrics.density).toInt() }
/**
 * scaledDensity includes the user's font scale, so sp results grow with the system text size.
 */
fun ViewBinding.sp(value: Int): Int = with(root.context) { (value * resources.displayMetrics.scaledDensity).toInt() }
fun ViewBinding.sp(value: Float): Int = with(root.context) { (value * resources.displayMetrics.scaledDensity).toInt() }
