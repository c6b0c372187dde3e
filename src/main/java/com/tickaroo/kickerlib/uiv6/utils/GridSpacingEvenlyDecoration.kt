package com.tickaroo.kickerlib.uiv6.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Like GridSpacingDecoration, but the outer edges get the same horizontal margin as the gaps between
 * cells, and every column gives up the same width to it: column c of n gets
 * margin - c * margin / n on the left and (c + 1) * margin / n on the right.
 */
class GridSpacingEvenlyDecoration(private val mHorizontalMargin: Int, private val mVerticalMargin: Int, private val mSpanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        val column = position % mSpanCount
        val left = mHorizontalMargin - column * mHorizontalMargin / mSpanCount
        val right = (column + 1) * mHorizontalMargin / mSpanCount
        val top = if (position < mSpanCount) mVerticalMargin else 0
        outRect.set(left, top, right, mVerticalMargin)
    }
}
