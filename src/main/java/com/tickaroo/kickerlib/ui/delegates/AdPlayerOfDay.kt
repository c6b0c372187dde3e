/*
 * Supplies a list delegate that claims UiPlayerOfDay items, inflates the player-of-the-day row and
 * builds a holder from the base class's image loader, ref handler and layout-size flag. For the
 * small layout the delegate hands each item to the holder. The holder's binding fills the
 * headline, photo, text, position, nomination count and team, and hides optional parts whose value
 * is null. It also registers three tap areas: the player photo, the team logo with its name, and
 * the whole row. Each area is enabled only when its matching ref is present, and a tap resolves
 * that ref through the ref handler.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowPlayerOfDayBinding
import com.tickaroo.kickerlib.ui.model.match.UiPlayerOfDay
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

/**
 * Reads imageLoader, refHandler and isBigLayout from the base class each time a holder is created.
 */
class AdPlayerOfDay(adConfig: AdConfig) : KAbsAdViewBinding<UiPlayerOfDay, AdPlayerOfDay.PlayerOfDayViewHolder, RowPlayerOfDayBinding>(adConfig) {

    override fun onBindViewHolderForSmallLayout(item: UiPlayerOfDay, viewHolder: PlayerOfDayViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowPlayerOfDayBinding): PlayerOfDayViewHolder {
        return PlayerOfDayViewHolder(binding, imageLoader, refHandler, isBigLayout)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowPlayerOfDayBinding {
        return RowPlayerOfDayBinding.inflate(layoutInflater, root, false)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiPlayerOfDay
    }

    /**
     * Uses isBigLayout only in init to adjust the padding and does not keep it as a property.
     */
    class PlayerOfDayViewHolder(binding: RowPlayerOfDayBinding, val imageLoader: IImageLoader, val refHandler: IRefHandler, isBigLayout: Boolean) : KAbsViewBindingViewHolder<UiPlayerOfDay, RowPlayerOfDayBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        init {
            // Small layout gets a 10dp end padding
            if (!isBigLayout) {
                with(binding.root) {
                    // Only the right padding changes, and left, top and bottom keep their inflated
                    // values. At density 2.0 the 10dp become 20px, and with no context the padding
                    // falls to 0.
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        (context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, it.resources.displayMetrics) } ?: 0f).roundToInt(),
                        paddingBottom
                    )
                }
            }
        }

        override fun RowPlayerOfDayBinding.bindView(item: UiPlayerOfDay, payloads: List<Any>?) {
            playerOfDayHeadline.text = item.playerName
            imageLoader.loadImage(playerOfDayImage, item.playerImageUrl, R.drawable.k_player_default)
            playerOfDayText.text = item.text

            // The position icon and its label share one null check, so they appear and disappear
            // together, and the nomination icon and text below follow the same pattern.
            with(playerOfDayPosition) {
                visibility = if (item.playerPosition != null) View.VISIBLE else View.GONE
            }
            with(playerOfDayPositionText) {
                visibility = if (item.playerPosition != null) View.VISIBLE else View.GONE
                text = item.playerPosition
            }

            with(playerOfDayNominations) {
                visibility = if (item.nominationCount != null) View.VISIBLE else View.GONE
            }
            with(playerOfDayNominationsText) {
                visibility = if (item.nominationCount != null) View.VISIBLE else View.GONE
                text = item.nominationCount?.toString()
            }

            // The team logo is requested whatever teamImageUrl holds and gets no placeholder
            // drawable, unlike the player photo, while only the name is hidden when teamName is
            // null.
            imageLoader.loadImage(playerOfDayTeamImage, item.teamImageUrl)
            with(playerOfDayTeamName) {
                visibility = if (item.teamName != null) View.VISIBLE else View.GONE
                text = item.teamName
            }

            // Each click area is clickable only when its ref is non-null, which is the same
            // condition the !! in its action depends on.
            setClickActionOnView(
                views = arrayOf(playerOfDayImage),
                isClickable = item.playerRef != null
            ) {
                refHandler.handleRef(item.playerRef!!)
            }

            setClickActionOnView(
                views = arrayOf(playerOfDayTeamImage, playerOfDayTeamName),
                isClickable = item.teamRef != null,
                forceApplyRippleColor = true,
            ) {
                refHandler.handleRef(item.teamRef!!)
            }

            // The whole row is registered last, after the photo and team views have their own
            // actions.
            setClickActionOnView(
                views = arrayOf(root),
                isClickable = item.ref != null,
                forceApplyRippleColor = true
            ) {
                refHandler.handleRef(item.ref!!)
            }

        }
    }
}
