/*
 * Shows one match fact row, a title with a home value and a guest value, in an ad-aware list.
 * KAdMatchFact claims every KUiMatchFact, inflates KRowMatchFactBinding and always performs a full
 * bind, whatever payloads arrive. Each view holder sets the divider text once when it is created
 * and makes the row clickable only when the fact carries a ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowMatchFactBinding
import com.tickaroo.kickerlib.uiv6.model.KUiMatchFact
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdMatchFact(adConfig: AdConfig): KAbsAdViewBinding<KUiMatchFact, KAdMatchFact.MatchFactViewHolder, KRowMatchFactBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMatchFactBinding): MatchFactViewHolder {
        return MatchFactViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMatchFactBinding {
        return KRowMatchFactBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiMatchFact, viewHolder: MatchFactViewHolder, payloads: List<Any>) {
        // Payloads are ignored, so every bind, partial updates included, rewrites all three text
        // fields.
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiMatchFact
    }

    inner class MatchFactViewHolder(binding: KRowMatchFactBinding): KAbsViewBindingViewHolder<KUiMatchFact, KRowMatchFactBinding>(binding),
            PluginClick {

        override var rippleApplied: Boolean = false

        init {
            // The divider text does not depend on the item, so it is set once per holder rather
            // than on every bind.
            binding.kRowMatchFactValueDivider.text = itemView.context.getStringFancy(R.string.k_row_match_fact_value_divider)
        }

        override fun KRowMatchFactBinding.bindView(item: KUiMatchFact, payloads: List<Any>?) {
            kRowMatchFactTitle.text = item.title
            kRowMatchFactValueHome.text = item.valueHome
            kRowMatchFactValueGuest.text = item.valueGuest
            // Clickability follows item.ref being non-null, so the handler's non-null assertion
            // only runs when a ref exists.
            setClickActionOnView(itemView, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }

    }
}
