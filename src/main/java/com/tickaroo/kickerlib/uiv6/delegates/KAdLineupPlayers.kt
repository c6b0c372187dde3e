/*
 * Renders a list item that shows two players side by side, each in its own cell. The adapter picks
 * this delegate through isForViewType and inflates the row in getViewBinding. onCreateViewHolder
 * then works out a width and passes it to the holder, which resizes both player images once if
 * that width calls for the big layout. Each bind goes through bindView, which fills a side when
 * that player is present and blanks the cell when it is null.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowLineupPlayersBinding
import com.tickaroo.kickerlib.uiv6.model.KUiLineupPlayers
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

class KAdLineupPlayers(adConfig: AdConfig) : KAbsAdViewBinding<KUiLineupPlayers, KAdLineupPlayers.LineupPlayersViewHolder, KRowLineupPlayersBinding>(adConfig) {

    /**
     * Returns the row's width in this order: the delegate's own width if positive, then the
     * grandparent's width if it is a RecyclerView, else 0. For example, a viewWidth of 0 inside a
     * 1080 px RecyclerView gives 1080.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowLineupPlayersBinding): LineupPlayersViewHolder {
        // Fall back to the width of the direct parent RecyclerView when no positive view width is known
        val recyclerViewWidth = viewWidth.takeIf { it > 0 } ?: ((parent.parent as? RecyclerView)?.width ?: 0)
        return LineupPlayersViewHolder(binding, recyclerViewWidth)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowLineupPlayersBinding {
        // attachToRoot is false because the RecyclerView adds holder views itself, while root
        // still supplies the layout params.
        return KRowLineupPlayersBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiLineupPlayers, viewHolder: LineupPlayersViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        // Matching is by type alone, so the item list and position play no part.
        return item is KUiLineupPlayers
    }

    /**
     * The width is read only in init, so the image size is fixed when the holder is created and
     * stays that way through every later rebind.
     */
    inner class LineupPlayersViewHolder(binding: KRowLineupPlayersBinding, viewWidthFromParentRecyclerView: Int) :
        KAbsViewBindingViewHolder<KUiLineupPlayers, KRowLineupPlayersBinding>(binding), PluginClick {

        init {
            // Clips each image's content to its view outline, so photos follow the outline shape
            // of their background.
            binding.kRowLineupPlayersLeft.kPlayerImage.clipToOutline = true
            binding.kRowLineupPlayersRight.kPlayerImage.clipToOutline = true

            if (ViewStyleHelper.getInstance().useBigLayout(viewWidthFromParentRecyclerView)) {
                binding.kRowLineupPlayersLeft.kPlayerImage.apply {
                    // Scales the size from the layout by scaleFactor and rounds it. For example,
                    // 48 px at a factor of 1.25 becomes 60 px.
                    layoutParams.width = (layoutParams.width * scaleFactor).roundToInt()
                    layoutParams.height = (layoutParams.height * scaleFactor).roundToInt()
                }
                binding.kRowLineupPlayersRight.kPlayerImage.apply {
                    layoutParams.width = (layoutParams.width * scaleFactor).roundToInt()
                    layoutParams.height = (layoutParams.height * scaleFactor).roundToInt()
                }
            }
        }

        /**
         * Always reads false and ignores any value written to it.
         */
        override var rippleApplied: Boolean
            get() = false
            set(@Suppress("UNUSED_PARAMETER") value) {}

        override fun KRowLineupPlayersBinding.bindView(item: KUiLineupPlayers, payloads: List<Any>?) {
            // Fills the left cell when its player exists; the elvis branch below handles a null
            // player.
            item.playerLeft?.let { playerLeft ->
                kRowLineupPlayersLeft.apply {
                    this@LineupPlayersViewHolder.apply {
                        // Visibility is set again on each bind because a recycled holder may have
                        // hidden this cell during an earlier bind with no player.
                        root.visibility = View.VISIBLE

                        imageLoader.loadImage(kPlayerImage, playerLeft.imageUrl, R.drawable.k_player_default)
                        kPlayerFirstName.text = playerLeft.firstName
                        // An empty or null first name collapses its view, so no blank line takes
                        // up space.
                        kPlayerFirstName.visibility = if (!playerLeft.firstName.isNullOrEmpty()) View.VISIBLE else View.GONE

                        kPlayerLastName.text = playerLeft.name
                        kPlayerSubline.text = playerLeft.subline
                        kPlayerShirtNumber.text = playerLeft.number?.toString()
                        kPlayerShirtNumber.visibility = if (playerLeft.number != null) View.VISIBLE else View.GONE

                        kPlayerInfoText.text = playerLeft.infoText
                        kPlayerInfoText.visibility = if (!playerLeft.infoText.isNullOrEmpty()) View.VISIBLE else View.GONE

                        // The cell is clickable only when the player has a ref, and the click
                        // hands that ref to refHandler.
                        setClickActionOnView(
                            root,
                            isClickable = playerLeft.ref != null,
                        ) {
                            refHandler.handleRef(playerLeft.ref!!)
                        }
                    }
                }
            }
                ?: run {
                    kRowLineupPlayersLeft.apply {
                        // INVISIBLE rather than GONE keeps the empty cell's space, so the other
                        // player stays in its own column. The texts are cleared so a recycled
                        // holder shows no stale names.
                        root.visibility = View.INVISIBLE

                        kPlayerFirstName.text = null
                        kPlayerLastName.text = null
                        kPlayerSubline.text = null
                        kPlayerShirtNumber.text = null
                        kPlayerInfoText.text = null
                    }
                }

            // The right cell follows the same rules as the left, using playerRight.
            item.playerRight?.let { playerRight ->
                kRowLineupPlayersRight.apply {
                    this@LineupPlayersViewHolder.apply {
                        root.visibility = View.VISIBLE

                        imageLoader.loadImage(kPlayerImage, playerRight.imageUrl, R.drawable.k_player_default)
                        kPlayerFirstName.text = playerRight.firstName
                        kPlayerFirstName.visibility = if (!playerRight.firstName.isNullOrEmpty()) View.VISIBLE else View.GONE

                        kPlayerLastName.text = playerRight.name
                        kPlayerSubline.text = playerRight.subline
                        kPlayerShirtNumber.text = playerRight.number?.toString()
                        kPlayerShirtNumber.visibility = if (playerRight.number != null) View.VISIBLE else View.GONE

                        kPlayerInfoText.text = playerRight.infoText
                        kPlayerInfoText.visibility = if (!playerRight.infoText.isNullOrEmpty()) View.VISIBLE else View.GONE
                        setClickActionOnView(
                            root,
                            isClickable = playerRight.ref != null,
                        ) {
                            refHandler.handleRef(playerRight.ref!!)
                        }
                    }
                }
            }
                ?: run {
                    kRowLineupPlayersRight.apply {
                        // Hides the right cell but keeps its space, matching the left side's empty
                        // case.
                        root.visibility = View.INVISIBLE

                        kPlayerFirstName.text = null
                        kPlayerLastName.text = null
                        kPlayerSubline.text = null
                        kPlayerShirtNumber.text = null
                        kPlayerInfoText.text = null
                    }
                }
        }
    }
}
