/*
 * Renders UiTableGroup items as a plain text row with no click or image handling. The delegate
 * accepts any UiTableGroup, inflates RowTableGroupBinding and binds only for the small layout.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.ui.databinding.RowTableGroupBinding
import com.tickaroo.kickerlib.ui.model.league.standing.UiTableGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTableGroup(
    adConfig: AdConfig,
) : KAbsAdViewBinding<UiTableGroup, AdTableGroup.TableGroup, RowTableGroupBinding>(adConfig) {

    /**
     * Decides by item type alone; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTableGroup
    }

    /**
     * The holder takes only the binding because the row has no ref handler, image loader or click
     * plugin.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTableGroupBinding): TableGroup = TableGroup(binding)

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTableGroupBinding {
        // Inflated detached from root, so the caller can attach the row later.
        return RowTableGroupBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTableGroup, viewHolder: TableGroup, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TableGroup(
        binding: RowTableGroupBinding,
    ) : KAbsViewBindingViewHolder<UiTableGroup, RowTableGroupBinding>(binding) {

        override fun RowTableGroupBinding.bindView(item: UiTableGroup, payloads: List<Any>?) {
            // The text is replaced on each bind, so a recycled row always shows its current group.
            tableGroup.text = item.text
        }
    }
}
