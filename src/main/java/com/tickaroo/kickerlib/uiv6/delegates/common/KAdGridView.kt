/*
 * Shows a list of screen items as a grid or a single list inside a nested RecyclerView, as one row
 * of the outer list. isForViewType copies the layout settings of each matching KUiGridView into
 * fields of the delegate. GridViewViewHolder reads those fields once, in its init block, to set up
 * the layout manager, spacing and divider decorations. Binding only swaps the inner adapter's
 * items and sets the bottom margin. So a holder keeps the settings of the item matched just before
 * it was created, not those of items bound to it later.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.decoration.KickerScreenItemDecoration
import com.tickaroo.kickerlib.uiv6.databinding.KRowGridviewBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiGridView
import com.tickaroo.kickerlib.uiv6.utils.GridSpacingDecoration
import com.tickaroo.kickerlib.uiv6.utils.GridSpacingEvenlyDecoration
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.dimen

/**
 * AdapterDelegate for a grid or list of screen items shown in a nested RecyclerView
 */
class KAdGridView(
        val delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>,
        adConfig: AdConfig
) : KAbsAdViewBinding<KUiGridView, KAdGridView.GridViewViewHolder, KRowGridviewBinding>(adConfig) {

    /**
     * Shared state between isForViewType and holder creation: written on every match, read only
     * while a GridViewViewHolder is being constructed.
     */
    private var useSpacing = true
    private var landscapeColumns = 2
    private var portraitColumns = 1
    private var useSpacingInSmallLayout = true
    private var useSpacingVertical = true
    private var orientation: Int = RecyclerView.VERTICAL
    private var useEventSpacing = false
    private var useDividerDecoration = false


    override fun isForViewType(
            item: IUiScreenItem,
            items: List<IUiScreenItem>,
            position: Int
    ): Boolean {
        // Side effect: a match overwrites all eight settings, so the last item checked decides how
        // the next new holder is configured.
        if (item is KUiGridView) {
            useSpacing = item.useSpacing
            landscapeColumns = item.landscapeColumns
            portraitColumns = item.portraitColumns
            useSpacingInSmallLayout = item.useSpacingInSmallLayout
            useSpacingVertical = item.useSpacingVertical
            // Any value other than VERTICAL, including future enum values, falls back to
            // RecyclerView.HORIZONTAL.
            orientation = if (item.orientation == KUiGridView.GridViewOrientation.VERTICAL) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
            useEventSpacing = item.useEvenSpacing
            useDividerDecoration = item.useDividerDecoration
            return true
        }
        return false
    }


    override fun getViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup,
            viewWidth: Int
    ): KRowGridviewBinding {
        return KRowGridviewBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            binding: KRowGridviewBinding
    ): GridViewViewHolder {

        return GridViewViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
            item: KUiGridView,
            viewHolder: GridViewViewHolder,
            payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * Inner class so the init block can read the delegate's settings fields and delegatesManager.
     */
    inner class GridViewViewHolder(binding: KRowGridviewBinding) :
            KAbsViewBindingViewHolder<KUiGridView, KRowGridviewBinding>(binding) {
        init {
            binding.kRowGridviewRecyclerview.apply {
                setHasFixedSize(true)
                val columns: Int
                // Big layouts use landscapeColumns and others use portraitColumns, e.g.
                // portraitColumns 1 and landscapeColumns 2 give one column on a small layout and
                // two on a big one.
                if (isBigLayout) {
                    columns = landscapeColumns
                } else {
                    columns = portraitColumns
                }
                adapter = KickerDelegationAdapter(delegatesManager = delegatesManager)
                // More than one column uses a GridLayoutManager. One column, or zero or fewer,
                // uses a plain LinearLayoutManager in the same orientation.
                if (columns > 1) {
                    layoutManager = GridLayoutManager(context, columns, orientation, false)
                } else {
                    layoutManager = LinearLayoutManager(context, orientation, false)
                }
                isNestedScrollingEnabled = false
                // On big layouts the horizontal gap uses the vertical padding dimension when
                // useSpacing is set. On small layouts it uses the horizontal padding dimension
                // when useSpacingInSmallLayout is set. Otherwise the gap is 0.
                val spacingHorizontal = if (isBigLayout) {
                    if (useSpacing) dimen(R.dimen.k_padding_vertical_common_grid_item) else 0
                } else {
                    if (useSpacingInSmallLayout) dimen(R.dimen.k_padding_horizontal_common_grid_item) else 0
                }
                val spacingVertical = if (useSpacingVertical) dimen(R.dimen.k_padding_vertical_common_grid_item) else 0

                // Decorations are added once here and not in bindView, so rebinding a recycled
                // holder does not stack extra spacing.
                addItemDecoration(if (useEventSpacing)
                    GridSpacingEvenlyDecoration(spacingHorizontal, spacingVertical, columns)
                else
                    GridSpacingDecoration(spacingHorizontal, spacingVertical, columns))

                if (useDividerDecoration) {
                    addItemDecoration(KickerScreenItemDecoration(context))
                }

                //set width based in full width
                layoutParams.width = viewWidth
                // Stores the full width on the inner RecyclerView under k_full_view_width.
                setTag(R.id.k_full_view_width, viewWidth)
            }
        }

        override fun KRowGridviewBinding.bindView(
                item: KUiGridView,
                payloads: List<Any>?
        ) {
            // Each bind replaces the inner items with a mutable copy and redraws the whole inner
            // list. The root's layout params must be MarginLayoutParams, or the bottom-margin cast
            // throws.
            with(kRowGridviewRecyclerview) {
                (adapter as KickerDelegationAdapter).apply {
                    items = item.gridViewItems.toMutableList()
                    notifyDataSetChanged()
                }
            }
            (root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = item.marginBottom
        }

    }


}
