/*
 * Shows a KUiStadium item as one row of a recycler list. isForViewType claims items of that type,
 * and getViewBinding inflates the row without attaching it to the parent. onCreateViewHolder wraps
 * the binding in a holder, and onBindViewHolderForSmallLayout passes the item and payloads to the
 * holder's bindView. The holder fills the title and shows the location, spectator count and
 * sold-out label only when they have content. It makes the whole row open the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowStadiumBinding
import com.tickaroo.kickerlib.uiv6.model.KUiStadium
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdStadium(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiStadium, KAdStadium.StadiumViewHolder, KRowStadiumBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowStadiumBinding): StadiumViewHolder =
        StadiumViewHolder(binding)

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowStadiumBinding =
        KRowStadiumBinding.inflate(layoutInflater, root, false)

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean =
        item is KUiStadium

    override fun onBindViewHolderForSmallLayout(item: KUiStadium, viewHolder: StadiumViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item, payloads)
    }

    inner class StadiumViewHolder(viewBinding: KRowStadiumBinding) : KAbsViewBindingViewHolder<KUiStadium, KRowStadiumBinding>(
        viewBinding
    ), PluginClick {
        init {
            // The sold-out text is the same for every item, so it is set once when the holder is
            // created, and bindView only toggles its visibility.
            viewBinding.kRowStadiumSoldOut.text = itemView.context.getStringFancy(R.string.info_sold_out)
        }

        /**
         * Starts false, and nothing in this holder changes it.
         */
        override var rippleApplied: Boolean = false

        override fun KRowStadiumBinding.bindView(item: KUiStadium, payloads: List<Any>?) {
            kRowStadiumTitle.text = item.title

            kRowStadiumLocation.text = item.location
            // Null and empty locations both get GONE, so the row leaves no gap for them.
            // Spectators follow the same rule below.
            kRowStadiumLocation.visibility = if (item.location.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            kRowStadiumSpectators.text = item.spectators
            kRowStadiumSpectators.visibility = if (item.spectators.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            kRowStadiumSoldOut.visibility = if (item.soldOut) View.VISIBLE else View.GONE

            // The row is clickable only when the item has a ref, and the lambda still null-checks
            // ref before passing it to refHandler.
            setClickActionOnView(root, isClickable = item.ref != null) {
                item.ref?.let {
                    refHandler.handleRef(it)
                }
            }
        }
    }
}
