/*
 * Adapter delegate that renders KUiHistoryDetailPlayer items as player rows. isForViewType picks
 * the items, getViewBinding inflates the row layout, onCreateViewHolder wraps it in the inner
 * holder, and onBindViewHolderForSmallLayout hands each item to the holder's bindView. The holder
 * sets the static title once when created. bindView then fills the names, subline, goal and game
 * counts, portrait, click action and coloured line for each item.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowHistoryDetailPlayerBinding
import com.tickaroo.kickerlib.uiv6.model.balance.KUiHistoryDetailPlayer
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdHistoryDetailPlayer(adConfig: AdConfig) : KAbsAdViewBinding<KUiHistoryDetailPlayer, KAdHistoryDetailPlayer.HistoryDetailPlayerViewHolder, KRowHistoryDetailPlayerBinding>(adConfig) {

    inner class HistoryDetailPlayerViewHolder(binding: KRowHistoryDetailPlayerBinding) : KAbsViewBindingViewHolder<KUiHistoryDetailPlayer, KRowHistoryDetailPlayerBinding>(binding), PluginClick {
        override var rippleApplied: Boolean = false

        init {
            // The title does not depend on the item, so it is set once per holder rather than on
            // every bind; recycled holders keep it.
            binding.kRowHistoryDetailPlayerTitle.text = itemView.context.getStringFancy(
                R.string
                    .k_history_detail_player_title
            )
        }

        override fun KRowHistoryDetailPlayerBinding.bindView(item: KUiHistoryDetailPlayer, payloads: List<Any>?) {
            val hasFirstName = !item.firstName.isNullOrBlank()
            // A blank or null first name collapses that view with GONE. The subline below uses
            // INVISIBLE instead, so its space stays reserved.
            kRowHistoryDetailPlayerFirstname.visibility =
                if (hasFirstName) VISIBLE
                else GONE
            kRowHistoryDetailPlayerFirstname.text = item.firstName
            kRowHistoryDetailPlayerSurname.text = item.surName
            val hasSubline = !item.subline.isNullOrBlank()
            kRowHistoryDetailPlayerSubline.visibility =
                if (hasSubline) VISIBLE
                else View.INVISIBLE
            kRowHistoryDetailPlayerSubline.text = item.subline
            // Null and zero games count alike: the goals, games and title views are hidden
            // together. For example, games=12 and goals=null show "0" and "/12".
            val hasGames = !(item.games == null || item.games == 0)
            kRowHistoryDetailPlayerGoals.visibility =
                if (hasGames) VISIBLE
                else GONE
            kRowHistoryDetailPlayerGames.visibility =
                if (hasGames) VISIBLE
                else GONE
            kRowHistoryDetailPlayerTitle.visibility =
                if (hasGames) VISIBLE
                else GONE
            // Text is still assigned while the views are hidden, so a recycled row always drops
            // the previous item's counts.
            kRowHistoryDetailPlayerGoals.text = "${item.goals ?: 0}"
            kRowHistoryDetailPlayerGames.text = "/" + item.games
            imageLoader.loadImage(
                kRowHistoryDetailPlayerImage,
                item.image,
                R
                    .drawable
                    .k_player_default
            )
            // The root is clickable only when item.ref is non-null; the action passes that ref to
            // refHandler.
            setClickActionOnView(root, isClickable = item.ref != null) { refHandler.handleRef(item.ref!!) }
            // clipToOutline makes the solid colour drawable follow the view's outline shape
            // instead of filling its full bounds.
            kRowHistoryDetailPlayerLine.clipToOutline = true

            // Items without a team colour fall back to the k_grey_4 resource colour.
            val lineColor = item.teamColor ?: ContextCompat.getColor(itemView.context, R.color
                                                                                        .k_grey_4)
            kRowHistoryDetailPlayerLine.setImageDrawable(ColorDrawable(lineColor))
        }
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiHistoryDetailPlayer

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowHistoryDetailPlayerBinding = KRowHistoryDetailPlayerBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowHistoryDetailPlayerBinding
    ): HistoryDetailPlayerViewHolder =
        HistoryDetailPlayerViewHolder(binding)

    override fun onBindViewHolderForSmallLayout(
        item: KUiHistoryDetailPlayer,
        viewHolder: HistoryDetailPlayerViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are not forwarded, so every bind, including partial updates, rebinds the whole
        // row.
        viewHolder.bindView(item)
    }
}
