/*
 * Renders a ticker event player as a list row: the delegate claims every KUiEventPlayer item,
 * inflates KRowEventPlayerBinding and passes it, with the inherited image loader and ref handler,
 * to EventPlayerViewHolder. That holder fills the row with goal highlighting, the player photo, a
 * team-colour line, name, description, Opta stats, match results and a click that opens the item's
 * ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowEventPlayerBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventPlayer
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.backgroundColorResource

class KAdEventPlayer(config: AdConfig) : KAbsAdViewBinding<KUiEventPlayer, KAdEventPlayer.EventPlayerViewHolder, KRowEventPlayerBinding>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean
            = item is KUiEventPlayer

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowEventPlayerBinding
            = KRowEventPlayerBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowEventPlayerBinding): EventPlayerViewHolder
            = EventPlayerViewHolder(binding, imageLoader, refHandler)

    /**
     * Payloads are not passed on; the holder's bindView is called with the item alone.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiEventPlayer, viewHolder: EventPlayerViewHolder, payloads: MutableList<Any>)
            = viewHolder.bindView(item)

    class EventPlayerViewHolder(binding: KRowEventPlayerBinding, val imageLoader: IImageLoader, val refHandler: IRefHandler) : KAbsViewBindingViewHolder<KUiEventPlayer, KRowEventPlayerBinding>(binding), PluginClick, PluginMatchResults {
        // Tracks whether PluginClick has already applied a ripple to this holder's views.
        override var rippleApplied: Boolean = false

        override fun KRowEventPlayerBinding.bindView(item: KUiEventPlayer, payloads: List<Any>?) {
            // Goal events get a light blue background. Every other row is reset to transparent so
            // a recycled goal row does not keep its highlight.
            root.backgroundColorResource = if (item.isGoal) R.color.k_blue_light else R.color.transparent
            imageLoader.loadImage(kRowEventPlayerImage, item.imageUrl, R.drawable.k_player_default)

            // Clipping to the outline lets the solid colour drawable take the view's outline shape
            // instead of filling a plain rectangle.
            kRowEventPlayerLine.clipToOutline = true
            // When teamColor is null the line falls back to grey k_grey_4.
            kRowEventPlayerLine.setImageDrawable(ColorDrawable(item.teamColor ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)))

            // A null or blank first name hides its view; the surname view is always shown.
            kRowEventPlayerFirstName.visibility = if (!item.firstName.isNullOrBlank()) View.VISIBLE else View.GONE
            kRowEventPlayerFirstName.text = item.firstName
            kRowEventPlayerSurname.text = item.surName

            kRowEventPlayerDescription.visibility = if (!item.description.isNullOrBlank()) View.VISIBLE else View.GONE
            kRowEventPlayerDescription.text = item.description

            // bindView is still called when optaStats is null, so the hidden view is also reset.
            kRowEventPlayerOpta.visibility =  if (item.optaStats != null) View.VISIBLE else View.GONE
            kRowEventPlayerOpta.bindView(item.optaStats)

            kRowEventPlayerMatch.visibility = if (item.matchResults != null) View.VISIBLE else View.GONE
            // The match view is looked up by id inside itemView and drawn in a container with the
            // ticker match-result background.
            bindResultsView(itemView, item.matchResults, false, R.id.k_row_event_player_match,
                    useContainer = true,
                    overrideBackgroundDrawable = R.drawable.k_background_match_result_ticker)

            // Clickability is tied to ref being non-null, which matches the `!!` in the click
            // handler.
            setClickActionOnView(kRowEventPlayerImage, isClickable = item.ref != null) { refHandler.handleRef(item.ref!!) }
        }
    }
}
