/*
 * Shows each UiPlayerImage as an image row with an icon on top of it. The delegate creates holders
 * that share its image loader and binds items on the small-layout path. On each bind the holder
 * loads the item's image URL and shows or hides the icon based on canPlay.
 */
package com.tickaroo.kickerlib.ui.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowPlayerImageBinding
import com.tickaroo.kickerlib.ui.model.player.UiPlayerImage
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdPlayerImage(adConfig: AdConfig) : KAbsAdViewBinding<UiPlayerImage, AdPlayerImage.PlayerImageViewHolder, RowPlayerImageBinding>(adConfig) {
    /**
     * Matching is by type alone.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is UiPlayerImage

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowPlayerImageBinding): PlayerImageViewHolder {
        // The delegate's imageLoader is passed to every holder it creates, so all rows share one
        // loader.
        return PlayerImageViewHolder(
                binding,
                imageLoader
        )
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowPlayerImageBinding {
        // The row is inflated without attaching it; the RecyclerView adds it.
        val binding = RowPlayerImageBinding.inflate(layoutInflater, root, false)
        return binding
    }

    override fun onBindViewHolderForSmallLayout(item: UiPlayerImage, viewHolder: PlayerImageViewHolder, payloads: MutableList<Any>) {
        // The payloads are not passed on, so every bind does a full rebind.
        viewHolder.bindView(item)
    }

    /**
     * Not inner, so the loader has to come in through the constructor.
     */
    class PlayerImageViewHolder(binding: RowPlayerImageBinding, private val imageLoader: IImageLoader) : KAbsViewBindingViewHolder<UiPlayerImage, RowPlayerImageBinding>(binding) {
        override fun RowPlayerImageBinding.bindView(item: UiPlayerImage, payloads: List<Any>?) {
            imageLoader.loadImage(playerImageImage, item.imageUrl)

            // Both branches set visibility and content together, so a recycled holder never shows
            // the icon state left by an earlier item.
            if (item.canPlay) {
                playerImageIcon.visibility = View.GONE
                // Clearing the image drops the hidden icon's drawable, so a recycled row does not
                // keep it.
                playerImageIcon.setImageBitmap(null)
            } else {
                playerImageIcon.visibility = View.VISIBLE
                playerImageIcon.setImageResource(R.drawable.k_arrow_up_green)
            }
        }
    }
}
