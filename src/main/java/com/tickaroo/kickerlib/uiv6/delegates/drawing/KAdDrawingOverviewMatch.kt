/*
 * Supplies the RecyclerView row for a drawing overview match, showing a home team and a guest team
 * with logos, names and a "vs" label between them. The adapter asks isForViewType to pick this
 * delegate, inflates the binding, and builds the view holder in onCreateViewHolder. Binding goes
 * through the holder's bindView, which loads both logos from the item's season and team ids and
 * wires the row click to the item's ref. In big layout the logos and label are enlarged once when
 * each holder is created, not on every bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDrawingOverviewMatchBinding
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawingOverviewMatch
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDrawingOverviewMatch(config: AdConfig) :
    KAbsAdViewBinding<KUiDrawingOverviewMatch, KAdDrawingOverviewMatch.DrawingOverviewMatchViewHolder, KRowDrawingOverviewMatchBinding>(config) {

    /**
     * Only the item's type decides; the surrounding list and position are ignored.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiDrawingOverviewMatch
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDrawingOverviewMatchBinding {
        // Inflating with attachToParent false leaves attaching to the RecyclerView, which rejects
        // a child that already has a parent.
        return KRowDrawingOverviewMatchBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDrawingOverviewMatchBinding
    ): DrawingOverviewMatchViewHolder {
        // The params are edited in place before the view is first laid out. A recycled holder
        // keeps its enlarged size. Example: width 48 with scaleFactor 1.25 gives 60; toInt
        // truncates, so 50 gives 62. Only the two logos and the vs label are scaled; the team name
        // texts keep their layout size.
        if (isBigLayout) {
            val logoLayoutParams =
                binding.kRowDrawingOverviewMatchLogo.layoutParams as ConstraintLayout.LayoutParams
            logoLayoutParams.width = (logoLayoutParams.width * scaleFactor).toInt()
            logoLayoutParams.height = (logoLayoutParams.height * scaleFactor).toInt()

            val awayteamLayoutParams =
                binding.kRowDrawingOverviewMatchAwayteamLogo.layoutParams as ConstraintLayout.LayoutParams
            awayteamLayoutParams.width = (awayteamLayoutParams.width * scaleFactor).toInt()
            awayteamLayoutParams.height = (awayteamLayoutParams.height * scaleFactor).toInt()

            val vsLayoutParams =
                binding.kRowDrawingOverviewMatchVs.layoutParams as ConstraintLayout.LayoutParams
            vsLayoutParams.width = (vsLayoutParams.width * scaleFactor).toInt()
            vsLayoutParams.height = (vsLayoutParams.height * scaleFactor).toInt()
        }

        return DrawingOverviewMatchViewHolder(binding, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDrawingOverviewMatch,
        viewHolder: DrawingOverviewMatchViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    class DrawingOverviewMatchViewHolder(
        binding: KRowDrawingOverviewMatchBinding,
        val imageLoader: IImageLoader,
        val refHandler: IRefHandler
    ) :
        KAbsViewBindingViewHolder<KUiDrawingOverviewMatch, KRowDrawingOverviewMatchBinding>(
            binding
        ), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * The vs label never changes with the item, so it is set once per holder rather than on
         * each bind.
         */
        init {
            binding.kRowDrawingOverviewMatchVs.text =
                itemView.context.getStringFancy(R.string.drawing_ticker_vs)
        }

        override fun KRowDrawingOverviewMatchBinding.bindView(
            item: KUiDrawingOverviewMatch,
            payloads: List<Any>?
        ) {
            // Both logos use the same seasonId and differ only in the team id.
            imageLoader.loadTeamLogo(kRowDrawingOverviewMatchLogo, item.seasonId, item.homeTeamId)

            imageLoader.loadTeamLogo(kRowDrawingOverviewMatchAwayteamLogo, item.seasonId, item.guestTeamId)

            // A null team name shows the "- - -" placeholder instead of leaving stale text from a
            // recycled row.
            kRowDrawingOverviewMatch.text = item.homeTeamName ?: "- - -"
            kRowDrawingOverviewMatchAwayteam.text = item.guestTeamName ?: "- - -"

            // The row is clickable only when the item has a ref, and a click passes that ref to
            // refHandler.
            setClickActionOnView(root, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }
    }

}
