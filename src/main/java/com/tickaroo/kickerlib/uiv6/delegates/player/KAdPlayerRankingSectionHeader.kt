/*
 * Renders a ranking section header row with a title and a horizontal row of team logos. The
 * delegate matches items by type, inflates the binding unattached, creates the inner holder and
 * forwards each bind to it. On each bind the holder sets the title, empties the icon container and
 * rebuilds it. It adds one square ImageView per team id, each with a start margin and its logo
 * requested through imageLoader.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPlayerRankingSectionHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.player.KUiPlayerRankingSectionHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.dimen
import org.jetbrains.anko.imageView

class KAdPlayerRankingSectionHeader(adConfig: AdConfig) : KAbsAdViewBinding<KUiPlayerRankingSectionHeader, KAdPlayerRankingSectionHeader.PlayerRankingSectionHeaderViewholder, KRowPlayerRankingSectionHeaderBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPlayerRankingSectionHeader
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowPlayerRankingSectionHeaderBinding {
        return KRowPlayerRankingSectionHeaderBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowPlayerRankingSectionHeaderBinding): PlayerRankingSectionHeaderViewholder {
        return PlayerRankingSectionHeaderViewholder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiPlayerRankingSectionHeader, viewHolder: PlayerRankingSectionHeaderViewholder, payloads: MutableList<Any>) {
        viewHolder.bindView(item, payloads)
    }

    inner class PlayerRankingSectionHeaderViewholder(binding: KRowPlayerRankingSectionHeaderBinding) :
            KAbsViewBindingViewHolder<KUiPlayerRankingSectionHeader, KRowPlayerRankingSectionHeaderBinding>(binding) {

        /**
         * Read once per holder as a pixel size and reused for both the width and the height of
         * every icon this holder creates.
         */
        private val iconSize = itemView.context.dimen(R.dimen.k_size_team_icon_small)

        override fun KRowPlayerRankingSectionHeaderBinding.bindView(item: KUiPlayerRankingSectionHeader, payloads: List<Any>?) {
            kRowPlayerRankingSectionHeader.text = item.title

            // Without this clear, a reused holder would keep adding icons; binding three ids after
            // two must leave three icons, not five.
            kRowPlayerRankingSectionHeaderIcons.removeAllViews()

            // one team logo per team id, added to the icon row
            item.teamIds?.forEach { id ->
                with(kRowPlayerRankingSectionHeaderIcons) {
                    // Anko's imageView creates an ImageView and adds it to the receiver of the
                    // with block, the icon container. A null teamIds list leaves the container
                    // empty.
                    imageView {
                        layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
                            // getDimension returns a float pixel value, and toInt truncates it, so
                            // 7.5 becomes 7.
                            marginStart = context.resources.getDimension(R.dimen.k_margin_screen_item_horizontal_half).toInt()
                        }
                        // Here this is the ImageView just created, so each logo loads into its own
                        // view.
                        imageLoader.loadTeamLogo(this, "0", id)
                    }
                }
            }
        }
    }
}
