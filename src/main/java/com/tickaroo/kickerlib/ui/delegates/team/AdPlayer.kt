/*
 * Supplies the list row for UiPlayer items: it claims those items, inflates a RowPlayerBinding and
 * wraps it in a PlayerViewHolder. The holder sets the player image size once, at creation, from
 * dimension resources. It enlarges that size by scaleFactor when ViewStyleHelper reports a big
 * layout for the width it was given. Each bind then fills the image, the name and three info
 * lines, and wires a click action that is enabled only when the item has a ref.
 */
package com.tickaroo.kickerlib.ui.delegates.team

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.databinding.RowPlayerBinding
import com.tickaroo.kickerlib.ui.model.team.UiPlayer
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.dimen

internal class AdPlayer(config: AdConfig) : KAbsAdViewBinding<UiPlayer, AdPlayer.PlayerViewHolder, RowPlayerBinding>(config) {

    override val scaleTextSize: Boolean = false

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiPlayer
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowPlayerBinding {
        return RowPlayerBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowPlayerBinding): PlayerViewHolder {
        // Falls back to the width of the parent RecyclerView while the view width is not known yet
        return PlayerViewHolder(binding, viewWidth.takeIf { it > 0 } ?: (parent.parent as? RecyclerView)?.width ?: 0)
    }

    override fun onBindViewHolderForSmallLayout(item: UiPlayer, viewHolder: PlayerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * The width argument is used only in init to pick the image size, and binds never resize the
     * image, so a holder keeps the size chosen when it was created.
     */
    inner class PlayerViewHolder(binding: RowPlayerBinding, viewWidthFromParentRecyclerView: Int) : KAbsViewBindingViewHolder<UiPlayer, RowPlayerBinding>(binding), PluginClick {

        init {
            // anko's dimen resolves the resource to whole pixels.
            var imageWidth = itemView.context.dimen(com.tickaroo.kickerlib.ui.R.dimen.history_player_image_width)
            var imageHeight = itemView.context.dimen(com.tickaroo.kickerlib.ui.R.dimen.history_player_image_height)
            // For example, with a scaleFactor of 1.5 a 60 px width becomes 90 px; toInt drops any
            // fraction, so 61 px becomes 91 px.
            if (ViewStyleHelper.getInstance().useBigLayout(viewWidthFromParentRecyclerView)) {
                imageWidth = (imageWidth * scaleFactor).toInt()
                imageHeight = (imageHeight * scaleFactor).toInt()
            }
            // The size is written into the image's existing layout params, so every later bind of
            // this holder reuses it.
            binding.playerImage.layoutParams.width = imageWidth
            binding.playerImage.layoutParams.height = imageHeight
        }

        override fun RowPlayerBinding.bindView(item: UiPlayer, payloads: List<Any>?) {
            binding.playerImage.loadImage(imageLoader, item.image, com.tickaroo.kickerlib.ui.R.drawable.k_player_default)
            binding.playerName.text = item.name
            binding.playerInfo1.text = item.info1
            binding.playerInfo2.text = item.info2
            binding.playerInfo3.text = item.info3
            // The row is clickable only when ref is non-null, and the action hands that ref to
            // refHandler.
            setClickActionOnView(itemView, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }

        override var rippleApplied: Boolean = false
    }
}
