/*
 * Shows a row with a title above a body text for KUiTitleTextVertical items. The delegate claims
 * those items, inflates the binding without attaching it to the parent, and builds a view holder
 * that is given refHandler through its constructor. The holder writes both texts and enables a
 * click that forwards the item's ref, but only when a ref exists.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTitleTextVerticalBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiTitleTextVertical
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTitleTextVertical(config: AdConfig) :
    KAbsAdViewBinding<KUiTitleTextVertical, KAdTitleTextVertical.TitleTextVerticalViewHolder, KRowTitleTextVerticalBinding>(
        config
    ) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTitleTextVertical
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTitleTextVerticalBinding {
        // attachToRoot is false because the list attaches the row itself later.
        return KRowTitleTextVerticalBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTitleTextVerticalBinding): TitleTextVerticalViewHolder {
        return TitleTextVerticalViewHolder(binding, refHandler)
    }

    /**
     * Payloads are ignored, so each update rewrites both texts and the click setup.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiTitleTextVertical,
        viewHolder: TitleTextVerticalViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * A nested, not inner, class cannot reach the delegate's members, so refHandler must arrive
     * through the constructor.
     */
    class TitleTextVerticalViewHolder(
        binding: KRowTitleTextVerticalBinding,
        private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiTitleTextVertical, KRowTitleTextVerticalBinding>(binding), PluginClick {
        override var rippleApplied: Boolean = false

        override fun KRowTitleTextVerticalBinding.bindView(item: KUiTitleTextVertical, payloads: List<Any>?) {
            // Both texts are assigned on every bind, so a recycled row never keeps a previous
            // item's text.
            kTitleTextVerticalTitle.text = item.title
            kTitleTextVerticalText.text = item.text
            // Rows without a ref are set non-clickable, so a recycled row does not keep an earlier
            // item's click behaviour.
            setClickActionOnView(
                itemView,
                isClickable = item.ref != null
            ) {
                item.ref?.let { refHandler.handleRef(it) }
            }
        }
    }
}
