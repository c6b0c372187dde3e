/*
 * Binds the header row above a player's match statistics list. The delegate takes only
 * KUiPlayerStatsMatchHeader items, inflates the header binding and creates a holder for it. The
 * holder fills in the opponent and grade column titles once, when it is created. It reads nothing
 * from the item, so binding the row a second time changes nothing.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPlayerStatsMatchHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.player.KUiPlayerStatsMatchHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdPlayerStatsMatchHeader(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiPlayerStatsMatchHeader, KAdPlayerStatsMatchHeader.PlayerStatsMatchesViewHolder, KRowPlayerStatsMatchHeaderBinding>(
        adConfig
    ) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiPlayerStatsMatchHeader
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowPlayerStatsMatchHeaderBinding {
        return KRowPlayerStatsMatchHeaderBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowPlayerStatsMatchHeaderBinding
    ): PlayerStatsMatchesViewHolder {
        return PlayerStatsMatchesViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiPlayerStatsMatchHeader,
        viewHolder: PlayerStatsMatchesViewHolder,
        payloads: List<Any>
    ) {
        // Binding only goes through the base holder's bindView, whose body here is empty.
        viewHolder.bindView(item)
    }

    class PlayerStatsMatchesViewHolder(binding: KRowPlayerStatsMatchHeaderBinding) :
        KAbsViewBindingViewHolder<KUiPlayerStatsMatchHeader, KRowPlayerStatsMatchHeaderBinding>(
            binding
        ) {
        /**
         * The titles come from fixed string resources and do not depend on any item, so setting
         * them once here covers every later bind of this holder.
         */
        init {
            binding.kPlayerStatsMatchHeaderOpponentTitle.text =
                itemView.context.getStringFancy(R.string.k_player_stats_opponent_title)
            binding.kPlayerStatsMatchHeaderGradeTitle.text =
                itemView.context.getStringFancy(R.string.k_player_stats_grade_title)
        }

        /**
         * Left empty on purpose, because every visible value was already set in init.
         */
        override fun KRowPlayerStatsMatchHeaderBinding.bindView(
            item: KUiPlayerStatsMatchHeader,
            payloads: List<Any>?
        ) {}
    }
}
