/*
 * Decides dividers for a linear list, using each position's own item rather than a row leader. The
 * other behaviour comes from AbsScreenItemDecoration.
 */
package com.tickaroo.kickerlib.uiv6.core.decoration

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.lib.ui.model.core.IUiBannerItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

class KickerScreenItemLinearDecoration constructor(context: Context,
                                                   ignoreFirstItemPaddingTop: Boolean,
                                                   inverseAllDividerDrawing: Boolean,
                                                   inverseOnlyThinDividerDrawing: Boolean,
                                                   useMarginScaleFactor: Boolean)
    : KickerScreenItemDecoration.AbsScreenItemDecoration(context,
        ignoreFirstItemPaddingTop,
        inverseAllDividerDrawing,
        inverseOnlyThinDividerDrawing,
        useMarginScaleFactor) {

    override fun screenItemShouldDrawDivider(layoutManager: RecyclerView.LayoutManager?, view: View, position: Int, items: List<IUiScreenItem>?): Boolean {
        // Uses get rather than getOrNull, so with a non-null list the position must lie within it.
        val item = items?.get(position)
        val prevItem = getPreviousItemWithoutNotVisibleOnes(position, items)
        // A divider needs a previous visible item that is not a banner in SUCCESS state. That item
        // must also not be a divider item, unless the current item forces a divider.
        return prevItem != null
                && (item?.dividerStyle?.forceDivider == true
                || prevItem !is IUiScreenItemDivider)
                && (prevItem as? IUiBannerItem)?.state != IUiBannerItem.BannerState.SUCCESS
    }
}
