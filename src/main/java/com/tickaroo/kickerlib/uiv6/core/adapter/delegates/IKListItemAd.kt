/*
 * Provides shared sizing and binding logic for ad list delegates. calculateValues finds the
 * available width from the parent and stores it in the implementer's properties. From that width
 * it derives whether the big layout is used, a view scale factor and a parallax factor.
 * onBindViewHolder reads isBigLayout to choose between the big and small binding, so these values
 * only take effect after calculateValues has run. It also widens some grid items to full span.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter.delegates

import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tickaroo.kickerlib.uiv6.common.R
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.core.utils.guessScreenWidth
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import kotlin.math.roundToInt

interface IKListItemAd<I : IUiScreenItem, VH : RecyclerView.ViewHolder> : IKListItemAdLayouts<I, VH> {
    val isMainView: Boolean
    var viewWidth: Int
    var isBigLayout: Boolean
    var scaleFactor: Float
    var parallaxFactor: Float

    /**
     * Each width source is tried only when the earlier ones gave null or a non-positive width; the
     * tag value is used as stored, without the positive check.
     */
    fun calculateValues(parent: ViewGroup) {
        // 1. set viewWidth from tag
        var vWidth: Int? = parent.getTag(R.id.k_full_view_width) as? Int
        // 2. set viewWidth from width of this ViewGroup
        vWidth = vWidth ?: parent.width.takeIf { it > 0 }
        // 3. set viewWidth from width of surrounding ViewGroup
        vWidth = vWidth ?: (parent.parent as? ViewGroup)?.width?.takeIf { it > 0 }
        // 3a. set viewWidth from width of RecyclerView as fallback
        vWidth = vWidth ?: (parent as? RecyclerView)?.layoutParams?.width?.takeIf { it > 0 }
        // Last fallback: 600dp converted to pixels, for example 1200 px at density 2.0, or 0
        // without a context; it is kept only when the parent's tag is "bigLayout", otherwise the
        // guessed screen width is used.
        viewWidth = vWidth ?: run {
            // 4. fallback: 600dp for the big layout, otherwise guess screen size
            var contentWidth: Int? = (parent.context?.let { context ->
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    600f,
                    context.resources.displayMetrics
                )

            } ?: 0f).roundToInt()
                if (parent.tag != "bigLayout")
                    contentWidth = null

            if (contentWidth != null) {
                val view = parent
                // If the parent has not been laid out yet, this listener later sets viewWidth to
                // its real width; only viewWidth changes then, while isBigLayout and the scale
                // factors keep the values derived from the 600dp width.
                if (view.width <= 0 && view.height <= 0) {
                    view.viewTreeObserver.addOnPreDrawListener(object :
                        ViewTreeObserver.OnPreDrawListener {
                        // isKilled marks the listener as done, so a later callback only tries to
                        // remove it again instead of overwriting viewWidth.
                        var isKilled = false

                        override fun onPreDraw(): Boolean {
                            if (!isKilled && (view.width > 0 || view.height > 0)) {
                                isKilled = true
                                view.viewTreeObserver.removeOnPreDrawListener(this)
                                viewWidth = (view as ViewGroup).width
                            } else if (isKilled && view.isAttachedToWindow)
                                view.getViewTreeObserver().removeOnPreDrawListener(this)

                            return true
                        }
                    })
                } else {
                    viewWidth = (view as ViewGroup).width
                }
            }
            contentWidth
        } ?: parent.context.guessScreenWidth(isMainView)

        // The scale factor is read from resources only for the big layout and is 1 otherwise;
        // resolving references in getValue lets the dimen point to another value.
        isBigLayout = ViewStyleHelper.getInstance().useBigLayout(viewWidth)
        scaleFactor = if (isBigLayout) {
            val typedValue = TypedValue()
            parent.resources.getValue(R.dimen.k_scaleFactor_view_scale_factor, typedValue, true)
            typedValue.float
        } else {
            1f
        }
        val parallaxFactorValue = TypedValue()
        parent.resources.getValue(R.dimen.k_scaleFactor_parallax_scale_factor, parallaxFactorValue, true)
        // The parallax factor is always read from resources, replacing the implementer's default.
        parallaxFactor = parallaxFactorValue.float
    }

    fun onBindViewHolder(item: I, viewHolder: VH, payloads: List<Any>) {
        // In the big layout the big binding runs first, and the small binding is used when it
        // returns false; in the small layout only the small binding runs.
        if (!isBigLayout || !onBindViewHolderForBigLayout(item, viewHolder, payloads)) {
            onBindViewHolderForSmallLayout(item, viewHolder, payloads)
        }
        if (item is IUiScreenItemGrid) {
            // Grid items with a small-layout span size of -1 become full-span in tablet portrait
            // when their params are StaggeredGridLayoutManager's; nothing here sets them back.
            item.spanSizeInSmallLayout.takeIf { it == -1 }?.let {
                val lp = viewHolder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                lp?.let {
                    if (!it.isFullSpan && ViewStyleHelper.getInstance().isTabletPortrait)
                        it.isFullSpan = true
                }
            }
        }
    }
}
