package com.tickaroo.kickerlib.uiv6.core.utils

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Allows to change a views styling inside a RecyclerView.ViewHolder based on the viewWidth the view can use, that depends on the screen side.
 * Some views have Styles, that differ from Smartphones and Tablets, so we have to define different styling for them.
 *
 * @param viewWidth most of the time this is the view width
 * @param big what should be done if we have enough space for a big view layout
 * @param small what should be done if we have not enough space for a big view layout & just fallback to the small one
 *
 */
inline fun <V : View> V.styleForScreen(viewWidth: Int = this.width, crossinline big: V.() -> Unit = {}, crossinline small: V.() -> Unit = {}): V {
    // Exactly one of the lambdas runs; both default to doing nothing.
    if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {
        big()
    } else {
        small()
    }
    return this
}

/**
 * Tries to force a full span for an item view in a StaggeredGridLayoutManager,
 * triggered via isTabletPortrait.
 */
fun <V : View> V.forceFullscreenInStaggeredGridLayoutManager(): View {
    // Items without StaggeredGridLayoutManager params are left unchanged.
    val layoutParams = layoutParams as? StaggeredGridLayoutManager.LayoutParams
    // Only ever switches full span on, in tablet portrait; this never resets it to false.
    if (layoutParams?.isFullSpan == false && ViewStyleHelper.getInstance().isTabletPortrait) {
        layoutParams.isFullSpan = true
    }
    return this
}
