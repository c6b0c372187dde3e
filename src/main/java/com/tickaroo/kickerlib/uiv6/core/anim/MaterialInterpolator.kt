/*
 * Eases progress t with 6t² − 8t³ + 3t⁴, so 0 gives 0, 0.5 gives 0.6875 and 1 gives 1.
 */
package com.tickaroo.kickerlib.uiv6.core.anim

import android.view.animation.Interpolator

class MaterialInterpolator : Interpolator {

    override fun getInterpolation(interpolation: Float): Float {
        return (6 * Math.pow(interpolation.toDouble(), 2.0) - 8 * Math.pow(interpolation.toDouble(), 3.0) + 3 * Math.pow(interpolation.toDouble(), 4.0)).toFloat()
    }
}
