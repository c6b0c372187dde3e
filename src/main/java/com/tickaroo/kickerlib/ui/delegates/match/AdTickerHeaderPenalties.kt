/*
 * Renders the penalty-shootout header row. The delegate matches UiTickerHeaderPenaltyRow items and
 * creates an inner TickerHeaderPenaltiesViewHolder over RowTickerHeaderPenaltiesBinding. The
 * holder sets its fixed headline once, when it is constructed. On each bind it clears both shot
 * containers, shows the score, and adds one inflated ImageView per shot, guest shots first and
 * then home shots, with each icon picked from the shot's state.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowTickerHeaderPenaltiesBinding
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderPenaltyRow
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderPenaltyShot
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTickerHeaderPenalties constructor(adConfig: AdConfig) :
    KAbsAdViewBinding<UiTickerHeaderPenaltyRow, AdTickerHeaderPenalties.TickerHeaderPenaltiesViewHolder, RowTickerHeaderPenaltiesBinding>(
        adConfig
    ) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is UiTickerHeaderPenaltyRow
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiTickerHeaderPenaltyRow,
        viewHolder: TickerHeaderPenaltiesViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup,viewWidth:Int): RowTickerHeaderPenaltiesBinding {
        return RowTickerHeaderPenaltiesBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTickerHeaderPenaltiesBinding): TickerHeaderPenaltiesViewHolder {
        return TickerHeaderPenaltiesViewHolder(binding)
    }

    inner class TickerHeaderPenaltiesViewHolder(binding: RowTickerHeaderPenaltiesBinding) : KAbsViewBindingViewHolder<UiTickerHeaderPenaltyRow, RowTickerHeaderPenaltiesBinding>(binding) {

        /**
         * Maps a shot to its icon: MISS and HIT get their own drawables, and any other state gives
         * null, so that slot is still added but shows no image.
         */
        private fun getDrawableForShot(it: UiTickerHeaderPenaltyShot): Int? {
            return if (it.state == UiTickerHeaderPenaltyShot.State.MISS) {
                R.drawable.ic_penalty_miss
            } else if (it.state == UiTickerHeaderPenaltyShot.State.HIT) {
                R.drawable.ic_penalty_hit
            } else {
                null
            }
        }

        /**
         * The headline does not depend on the item, so it is set once per holder instead of on
         * every bind.
         */
        init {
            binding.tickerHeaderPenaltyTitle.text = itemView.context.getStringFancy(R.string.match_penalty_shootout_headline)
        }

        override fun RowTickerHeaderPenaltiesBinding.bindView(item: UiTickerHeaderPenaltyRow, payloads: List<Any>?) {
            // Clearing first is required because holders are recycled; without it, each bind would
            // append its icons to those of the previous item.
            homePenalties.removeAllViews()
            guestPenalties.removeAllViews()
            tickerHeaderPenaltyScore.text = item.score
            item.guestPenaltyShots.forEach {
                // Inflating with attachToRoot false returns the entry layout's own root, which the
                // cast requires to be an ImageView, and addView then attaches it. For guest shots
                // [HIT, MISS, other], this adds three views in list order: the hit icon, the miss
                // icon and a blank view.
                val iv = LayoutInflater.from(guestPenalties.context).inflate(R.layout.row_ticker_header_penaltie_entry, guestPenalties, false) as ImageView
                val drawable = getDrawableForShot(it)
                drawable?.let { iv.setImageResource(drawable) }
                guestPenalties.addView(iv)
            }
            item.homePenaltyShots.forEach {
                // Same steps as for the guest shots, but into the home container, so the two sides
                // never share views.
                val iv = LayoutInflater.from(homePenalties.context).inflate(R.layout.row_ticker_header_penaltie_entry, homePenalties, false) as ImageView
                val drawable = getDrawableForShot(it)
                drawable?.let { iv.setImageResource(drawable) }
                homePenalties.addView(iv)
            }
        }
    }
}
