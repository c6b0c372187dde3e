/*
 * Renders a lineup player-voting row. The delegate matches UiLineupPlayerVoting items, inflates
 * RowLineupPlayerVotingBinding and builds a holder that carries the delegate's image loader and
 * ref handler. On each bind the holder loads the team logo and the player image, sets a white or
 * transparent background, and fills the name, the team and the percentage circle. The whole row is
 * clickable only when the item has a ref, and a tap hands that ref to the ref handler.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowLineupPlayerVotingBinding
import com.tickaroo.kickerlib.ui.model.match.UiLineupPlayerVoting
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.setBackgroundColorResource

class AdLineupPlayerVoting constructor(adConfig: AdConfig) :
    KAbsAdViewBinding<UiLineupPlayerVoting, AdLineupPlayerVoting.LineupPlayerVotingViewHolder, RowLineupPlayerVotingBinding>(
        adConfig
    ) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is UiLineupPlayerVoting
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiLineupPlayerVoting,
        viewHolder: LineupPlayerVotingViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth:Int): RowLineupPlayerVotingBinding {
        // The row is not attached here because the RecyclerView adds it to its parent itself.
        return RowLineupPlayerVotingBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowLineupPlayerVotingBinding): LineupPlayerVotingViewHolder {
        return LineupPlayerVotingViewHolder(binding, imageLoader, refHandler)
    }

    class LineupPlayerVotingViewHolder(binding: RowLineupPlayerVotingBinding, private val imageLoader: IImageLoader, private val refHandler: IRefHandler) : KAbsViewBindingViewHolder<UiLineupPlayerVoting, RowLineupPlayerVotingBinding>(binding), PluginClick {
        override fun RowLineupPlayerVotingBinding.bindView(item: UiLineupPlayerVoting, payloads: List<Any>?) {
            imageLoader.loadTeamLogo(lineupPlayerVotingTeamImage, "0", item.teamId)
            imageLoader.loadImage(lineupPlayerVotingImage, item.playerUrl)
            // Each branch sets a colour, so recycled rows never inherit the previous item's
            // background.
            root.setBackgroundColorResource(if (item.useWhiteBackground) R.color.white else R.color.transparent)
            lineupPlayerVotingName.text = item.player
            lineupPlayerVotingTeam.text = item.team
            // The circle receives the item's values and colours as given; its centre title is set
            // separately from the percentage text.
            lineupPlayerVotingCircle.setData(item.percentageValues, item.percentageColors)
            lineupPlayerVotingCircle.setTitle(item.percentageText)

            // Clickability is recomputed on every bind from item.ref. The lambda still null-checks
            // ref, so a tap on an item without one does nothing instead of failing.
            setClickActionOnView(root, isClickable = item.ref != null) {
                item.ref?.let { refHandler.handleRef(it) }
            }
        }

        /**
         * Mutable state declared by PluginClick; it starts as false for each new holder.
         */
        override var rippleApplied: Boolean = false
    }
}
