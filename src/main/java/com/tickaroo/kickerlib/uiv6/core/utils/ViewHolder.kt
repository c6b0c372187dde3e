package com.tickaroo.kickerlib.uiv6.core.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.common.R

/**
 * Traverses the view to set the TextSize for all TextViews in the view.
 * Mainly used by ViewHolders to set the widths of all TextViews in a view for big or small layouts (based on screen side).
 */
fun <VH: RecyclerView.ViewHolder> VH.scaleTextSizeForAllTextViews(
    viewWidth: Int,
): VH {
    // Returns the receiver so the call can be chained.
    itemView.setTextSizeOfAllTextViews(viewWidth)
    return this
}

/**
 * Traverses the view to set the TextSize for all TextViews in the view.
 * Mainly used by ViewHolders to set the widths of all TextViews in a view for big or small layouts (based on screen side).
 */
fun <V: View> V.setTextSizeOfAllTextViews(
    viewWidth: Int,
) {
    // With a width of 0 no text size is touched.
    if (viewWidth == 0) return
    when (this) {
        is ViewGroup -> {
            // Children are recursed depth-first, so nested TextViews at any level are scaled.
            val children = (0 until childCount).map { getChildAt(it) }
            children.forEach {
                it.setTextSizeOfAllTextViews(viewWidth)
            }
        }
        is TextView -> setTextSize(viewWidth)
        else -> Unit
    }
}

/**
 * Scales the width and the height of the view by a scale factor retrieved from the dimens.
 * Useful for example not having to file logos for all screen sides.
 */
fun <V : View> V.scaleView(viewWidth: Int? = null, scaleFactor: Float? = null, forceBigLayout: Boolean = false, includeChildren: Boolean = false) {
    // With includeChildren the children of a view group are scaled by the same rule.
    if (includeChildren && this is android.view.ViewGroup) (0 until childCount).forEach { getChildAt(it).scaleView(viewWidth, scaleFactor, forceBigLayout) }
    // Scales only for a big-layout width or when forced. A null viewWidth without force does
    // nothing.
    if (viewWidth?.let { ViewStyleHelper.getInstance().useBigLayout(it) } == true || forceBigLayout) {
        // An explicit scaleFactor takes precedence over the dimen value.
        val scale = scaleFactor ?: kotlin.run {
            val scaleTypedValue = TypedValue()
            resources.getValue(R.dimen.k_scaleFactor_view_scale_factor, scaleTypedValue, true)
            scaleTypedValue.float
        }
        var isKilled = false
        // An unmeasured view is scaled on the first pre-draw where it has a size.
        if (width <= 0 && height <= 0) {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // isKilled keeps the scaling to a single run. Returning true lets the frame
                    // draw.
                    if (!isKilled && (width > 0 || height > 0)) {
                        isKilled = true
                        viewTreeObserver.removeOnPreDrawListener(this)
                        // Example: width 100 with scale 1.5 gives 150.
                        layoutParams.width = (scale * width).toInt()
                        layoutParams.height = (scale * height).toInt()
                        requestLayout()
                    } else if (isKilled && isAttachedToWindow) {
                        viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    return true
                }
            })
        } else {
            with(layoutParams) {
                this.width = (scale * this@scaleView.width).toInt()
                this.height = (scale * this@scaleView.height).toInt()
                requestLayout()
            }
        }
    }
}
