/*
 * Styles and divides items in a GridLayoutManager row as a unit.
 * getScreenItemWhichShouldBeUsedForStyling records in screenItemForStyleData which row-start
 * position styles each position. screenItemShouldDrawDivider then reads that record, so the
 * styling lookup must run for a position first. Styles come from each item's grid style.
 */
package com.tickaroo.kickerlib.uiv6.core.decoration

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.lib.ui.model.core.IUiBannerItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

class KickerScreenItemGridDecoration constructor(context: Context,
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
     * Only grid layout managers are accepted.
     */
    override fun isForLayoutManager(layoutManager: RecyclerView.LayoutManager?): Boolean {
        return layoutManager is GridLayoutManager
    }

    /**
     * Maps each position to the first item of its row. Span 0 maps to itself, and other spans map
     * to the nearest earlier position whose span index is 0. With 3 spans and a row starting at 6,
     * positions 6, 7 and 8 all map to 6.
     */
    override fun getScreenItemWhichShouldBeUsedForStyling(position: Int, layoutManager: RecyclerView.LayoutManager?, items: List<IUiScreenItem>?, view: View): IUiScreenItem? {
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            val spanIndex = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex
            // A null span index, from layout params that are not grid params, takes the row-start
            // search.
            if (spanIndex == 0) {
                screenItemForStyleData.put(position, position)
            } else {
                var rowStart = Math.max(0, position - 1)
                val lookup = layoutManager.spanSizeLookup
                // The walk stops at 0 even if position 0 is not at span 0, so rowStart never goes
                // negative.
                while (rowStart > 0 && lookup.getSpanIndex(rowStart, layoutManager.spanCount) != 0) {
                    rowStart--
                }
                screenItemForStyleData.put(position, rowStart)
            }
            return items?.getOrNull(screenItemForStyleData.get(position))
        }
        // Other layout managers reuse whatever mapping was stored earlier for this position.
        return items?.getOrNull(screenItemForStyleData.get(position))
    }

    override fun getScreenItemStyle(item: IUiScreenItem): IUiScreenItem.ScreenItemStyle {
        return item.itemStyle.gridStyle
    }

    /**
     * The divider rule is judged on the row-start item, not on the cell itself. The previous
     * visible item must exist and must not be a SUCCESS banner. It also must not be a divider
     * item, unless the row start forces a divider.
     */
    override fun screenItemShouldDrawDivider(layoutManager: RecyclerView.LayoutManager?, view: View, position: Int, items: List<IUiScreenItem>?): Boolean {
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            val index = screenItemForStyleData.get(position)
            val prevItem = getPreviousItemWithoutNotVisibleOnes(index, items)
            val item = items?.getOrNull(index)
            return prevItem != null
                    && (item?.dividerStyle?.forceDivider == true
                    || prevItem !is IUiScreenItemDivider)
                    && (prevItem as? IUiBannerItem)?.state != IUiBannerItem.BannerState.SUCCESS
        }
        // Non-grid layout managers never get a divider here.
        return false
    }
}
