/*
 * Adds spacing around grid items in a RecyclerView: each row's horizontal margin is split between
 * neighbours so the outer columns get no side gap, and every item gets half the vertical margin
 * below, with the first row getting only a quarter above.
 */
package com.tickaroo.kickerlib.uiv6.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val mHorizontalMargin: Int, private val mVerticalMargin: Int, private val mSpanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val absolutPosition = parent.getChildLayoutPosition(view)
        // The column is position modulo span count; e.g. span 3 and margin 20 give left/right of
        // 0/10, 10/10 and 10/0 for columns 0, 1 and 2.
        val paddingRightLeft = if (mSpanCount == 1)
            Pair(0, 0)
        else if (absolutPosition % mSpanCount == 0)
            Pair(0, mHorizontalMargin / 2)
        else if (absolutPosition % mSpanCount < mSpanCount - 1)
            Pair(mHorizontalMargin / 2, mHorizontalMargin / 2)
        else
            Pair(mHorizontalMargin / 2, 0)
        val (first, second) = paddingRightLeft
        if (absolutPosition > mSpanCount - 1)
            outRect.set(first, mVerticalMargin / 2, second, mVerticalMargin / 2)
        else
            outRect.set(first, mVerticalMargin / 4, second, mVerticalMargin / 2)
    }
}
