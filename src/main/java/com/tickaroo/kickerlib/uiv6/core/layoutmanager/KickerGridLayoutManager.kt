/*
 * Extends GridLayoutManager so each adapter item picks how many of the spanCount columns it fills.
 * Grid items give separate span sizes for big and small layouts, chosen from the manager's current
 * width; all other items take the whole row.
 */
package com.tickaroo.kickerlib.uiv6.core.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KickerGridLayoutManager(context: Context, spanCount: Int, private val adapter: KickerDelegationAdapter?) :
    GridLayoutManager(context, spanCount) {

    init {
        this.spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val screenData: IUiScreenItem? = adapter?.items?.get(position)
                // A missing adapter, a non-grid item or a span size of -1 all fall back to
                // spanCount, so that item fills the row.
                return ((screenData as? IUiScreenItemGrid)?.let {
                    (if (ViewStyleHelper.instance.useBigLayout(width)) it.spanSizeInBigLayout else it.spanSizeInSmallLayout)
                        .takeIf { x -> x != -1 }
                }) ?: spanCount
            }

        }
    }

}
