/*
 * Renders UiHistory rows with a season label, an optional team name and a team logo, opening the
 * item's ref on tap. The delegate passes the image loader, ref handler and its isBigLayout flag to
 * each holder. The holder widens the season column once, at creation, when the layout is big.
 * Binding then loads or clears the logo, shows or hides the name, and sets the click state. Only
 * the small-layout bind is overridden here.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.databinding.RowHistoryBinding
import com.tickaroo.kickerlib.ui.model.league.history.UiHistory
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.dip

class AdHistory(
    adConfig: AdConfig,
) : KAbsAdViewBinding<UiHistory, AdHistory.HistoryViewHolder, RowHistoryBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiHistory
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowHistoryBinding {
        return RowHistoryBinding.inflate(layoutInflater, root, false)
    }

    /**
     * isBigLayout is read when the holder is built, so the season width stays fixed for that
     * holder's lifetime.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: RowHistoryBinding) = HistoryViewHolder(binding, imageLoader, refHandler, isBigLayout)

    override fun onBindViewHolderForSmallLayout(item: UiHistory, viewHolder: HistoryViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class HistoryViewHolder(
        binding: RowHistoryBinding,
        val imageLoader: IImageLoader,
        val refHandler: IRefHandler,
        isBigLayout: Boolean,
    ) : KAbsViewBindingViewHolder<UiHistory, RowHistoryBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        init {
            if (isBigLayout) {
                // dip turns 130 dp into pixels by screen density, for example 260 px at density
                // 2.0.
                binding.historySeason.layoutParams.width = binding.root.context.dip(130)
            }
        }

        override fun RowHistoryBinding.bindView(item: UiHistory, payloads: List<Any>?) {
            // The logo is looked up by season and team id. Without a team id the image is cleared,
            // so a recycled row does not keep an earlier team's logo.
            item.teamId?.let {
                imageLoader.loadTeamLogo(historyTeamIcon, item.season, it)
            } ?: historyTeamIcon.setImageBitmap(null)

            historyTeamName.apply {
                // A null, empty or whitespace-only team name hides the view, and it takes up no
                // space in the row.
                visibility = if (item.team.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            historyTeamName.text = item.team
            historySeason.text = item.season

            // The row is clickable only when the item has a ref.
            setClickActionOnView(
                root,
                isClickable = item.ref != null,
            ) {
                // The ref is re-read from the bound item at tap time; isClickable was computed
                // from it being non-null.
                refHandler.handleRef(item.ref!!)
            }
        }
    }
}
