/*
 * Shows a TV legend row in a list adapter, claiming every KUiTvLegend item and inflating its row
 * binding. The holder fills both label texts once when created, and each bind only shows or hides
 * the pay and conference icon-and-text pairs from the item's two flags.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTvLegendBinding
import com.tickaroo.kickerlib.uiv6.model.KUiTvLegend
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTvLegend(adConfig: AdConfig) : KAbsAdViewBinding<KUiTvLegend, KAdTvLegend.TvLegendViewHolder,KRowTvLegendBinding>(adConfig) {
    /**
     * Matches on the item's type alone; the list and position play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiTvLegend

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTvLegendBinding): TvLegendViewHolder = TvLegendViewHolder(binding)

    override fun onBindViewHolderForSmallLayout(item: KUiTvLegend, viewHolder: TvLegendViewHolder, payloads: MutableList<Any>) {
        // Forwards to the holder's bindView without payloads, so each bind reapplies all four
        // visibilities.
        viewHolder.bindView(item)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowTvLegendBinding = KRowTvLegendBinding.inflate(layoutInflater, root, false)

    inner class TvLegendViewHolder(binding: KRowTvLegendBinding) :
            KAbsViewBindingViewHolder<KUiTvLegend, KRowTvLegendBinding>(binding) {

        // The labels do not depend on the item, so they are set once per holder rather than on
        // every bind.
        init {
            binding.kRowTvLegendTextPay.text = itemView.context.getStringFancy(R.string.k_row_tv_legend_text_pay)
            binding.kRowTvLegendTextConference.text = itemView.context.getStringFancy(R.string.k_row_tv_legend_text_conference)
        }

        override fun KRowTvLegendBinding.bindView(item: KUiTvLegend, payloads: List<Any>?) {
            // Each icon shares its flag with its text, so the pair appears or vanishes together.
            // For example, hasPayTvChannels true and hasConferencesChannels false keep the pay
            // pair and remove the conference pair. GONE also frees its space in the layout.
            kRowTvLegendIconPay.visibility = if (item.hasPayTvChannels) View.VISIBLE else View.GONE
            kRowTvLegendTextPay.visibility = if (item.hasPayTvChannels) View.VISIBLE else View.GONE
            kRowTvLegendIconConference.visibility = if (item.hasConferencesChannels) View.VISIBLE else View.GONE
            kRowTvLegendTextConference.visibility =  if (item.hasConferencesChannels) View.VISIBLE else View.GONE
        }
    }
}
