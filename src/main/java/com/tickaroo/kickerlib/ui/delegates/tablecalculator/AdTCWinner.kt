/*
 * Adapter delegate for the table calculator's winner row. It takes every UiTCWinner whatever the
 * screen style. The holder gets the delegate's image loader and, on bind, loads the team logo by
 * season and team id, writes the name and headline, and sets a background drawable from the item's
 * resource id.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.databinding.RowTcWinnerBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCWinner
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTCWinner(config: AdConfig) : KAbsAdViewBinding<UiTCWinner, AdTCWinner.TCWinnerViewHolder, RowTcWinnerBinding>(config) {

    class TCWinnerViewHolder(binding: RowTcWinnerBinding, private val imageLoader: IImageLoader) : KAbsViewBindingViewHolder<UiTCWinner, RowTcWinnerBinding>(binding) {

        /**
         * Every bind sets all four views, so a recycled holder keeps nothing from its earlier
         * winner.
         */
        override fun RowTcWinnerBinding.bindView(item: UiTCWinner, payloads: List<Any>?) {
            // bind data
            imageLoader.loadTeamLogo(tcWinnerIcon, item.seasonId, item.teamId)
            tcWinnerName.setText(item.name)
            tcWinnerHeadline.setText(item.headline)
            // backgroundResId is used as a drawable resource id, so it must name a valid drawable.
            tcWinnerBackground.setImageResource(item.backgroundResId)
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTcWinnerBinding = RowTcWinnerBinding.inflate(layoutInflater, root, false)

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // There is no ViewStyleHelper check here, so unlike the standing rows this delegate also
        // matches on tablets and in landscape.
        return item is UiTCWinner
    }

    /**
     * Only the image loader is passed on, since the winner row has no click handling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTcWinnerBinding): TCWinnerViewHolder = TCWinnerViewHolder(binding, imageLoader)

    override fun onBindViewHolderForSmallLayout(item: UiTCWinner, viewHolder: TCWinnerViewHolder, payloads: MutableList<Any>) {
        // The item goes to the holder's bindView and the payloads are not used.
        viewHolder.bindView(item)
    }
}
