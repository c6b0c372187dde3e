/*
 * Styles and divides items in a StaggeredGridLayoutManager. Items in span 0 style themselves, and
 * items in other spans inherit the mapping of the position before them in screenItemForStyleData.
 * Dividers are judged on that mapped item, and backgrounds only drawn when the grid style has one.
 * Dividers are drawn with the inverse paint inside the margins and the normal paint in the margin
 * strips.
 */
package com.tickaroo.kickerlib.uiv6.core.decoration

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.lib.ui.model.core.IUiBannerItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

class KickerScreenItemStaggeredGridDecoration constructor(context: Context,
                                                          ignoreFirstItemPaddingTop: Boolean,
                                                          inverseAllDividerDrawing: Boolean,
                                                          inverseOnlyThinDividerDrawing: Boolean,
                                                          useMarginScaleFactor: Boolean)
    : KickerScreenItemDecoration.AbsScreenItemDecoration(context,
        ignoreFirstItemPaddingTop,
        inverseAllDividerDrawing,
        inverseOnlyThinDividerDrawing,
        useMarginScaleFactor) {

    /**
     * Only staggered grid layout managers are accepted.
     */
    override fun isForLayoutManager(layoutManager: RecyclerView.LayoutManager?): Boolean {
        return layoutManager is StaggeredGridLayoutManager
    }

    override fun getScreenItemWhichShouldBeUsedForStyling(position: Int, layoutManager: RecyclerView.LayoutManager?, items: List<IUiScreenItem>?, view: View): IUiScreenItem? {
        if (layoutManager != null && layoutManager is StaggeredGridLayoutManager) {
            val spanIndex = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex
            if (spanIndex == 0) {
                screenItemForStyleData.put(position, position)
            } else {
                // Copies the previous position's mapping, so that mapping must already be stored.
                // If 4 is in span 0 and 5 is in span 1, 5 maps to 4. A null span index also lands
                // here.
                screenItemForStyleData.put(position, screenItemForStyleData.get(Math.max(0, position - 1)))
            }
            return items?.getOrNull(screenItemForStyleData.get(position))
        }
        // Other layout managers reuse any mapping stored earlier.
        return items?.getOrNull(screenItemForStyleData.get(position))
    }

    override fun getScreenItemStyle(item: IUiScreenItem): IUiScreenItem.ScreenItemStyle {
        return item.itemStyle.gridStyle
    }

    /**
     * Reads the mapping stored by getScreenItemWhichShouldBeUsedForStyling, and applies the same
     * previous-item, forced-divider and SUCCESS-banner checks as the linear decoration.
     */
    override fun screenItemShouldDrawDivider(layoutManager: RecyclerView.LayoutManager?, view: View, position: Int, items: List<IUiScreenItem>?): Boolean {
        if (layoutManager != null && layoutManager is StaggeredGridLayoutManager) {
            val index = screenItemForStyleData.get(position)
            val prevItem = getPreviousItemWithoutNotVisibleOnes(index, items)
            val item = items?.getOrNull(index)
            return prevItem != null
                    && (item?.dividerStyle?.forceDivider == true
                    || prevItem !is IUiScreenItemDivider)
                    && (prevItem as? IUiBannerItem)?.state != IUiBannerItem.BannerState.SUCCESS
        }
        return false
    }

    /**
     * The background depends only on the item's grid style.
     */
    override fun screenItemShouldDrawBackground(item: IUiScreenItem): Boolean {
        return getScreenItemStyle(item).hasBackground()
    }

    /**
     * With start 0, startMargin 16, end 100 and endMargin 16, 16..84 uses inverseDividerPaint,
     * while 0..16 and 84..100 use dividerPaint. The screenItemDividerStyle argument is not read.
     */
    override fun drawItemDivider(screenItemDividerStyle: IUiScreenItem.ScreenItemDividerStyle, canvas: Canvas, start: Float, startMargin: Float, end: Float, endMargin: Float, top: Float, bottom: Float) {
        val actualStart = start + startMargin
        val actualEnd = end - endMargin
        canvas.drawRect(actualStart, top, actualEnd, bottom, inverseDividerPaint)
        canvas.drawRect(start, top, actualStart, bottom, dividerPaint)
        canvas.drawRect(actualEnd, top, end, bottom, dividerPaint)
    }
}
