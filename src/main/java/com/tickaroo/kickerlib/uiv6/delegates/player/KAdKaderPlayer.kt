/*
 * Renders player rows in a list adapter. The delegate claims KUiKaderPlayer items, inflates the
 * row binding and builds a holder that gets the inherited refHandler and imageLoader. Each bind
 * fills the image, flag, name, age and number views and makes the row root open the item's ref
 * when clicked.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowKaderPlayerBinding
import com.tickaroo.kickerlib.uiv6.model.player.KUiKaderPlayer
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdKaderPlayer(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiKaderPlayer, KAdKaderPlayer.KaderPlayerViewHolder, KRowKaderPlayerBinding>(adConfig) {
    /**
     * Only the item's type decides; items and position are not consulted, so every KUiKaderPlayer
     * in the list gets this row.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiKaderPlayer
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowKaderPlayerBinding {
        // Passing false leaves attaching the inflated row to the RecyclerView instead of adding it
        // to root now.
        return KRowKaderPlayerBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowKaderPlayerBinding
    ): KaderPlayerViewHolder {
        return KaderPlayerViewHolder(binding, this.refHandler, this.imageLoader)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiKaderPlayer,
        viewHolder: KaderPlayerViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not forwarded, so any partial update rebinds the whole row.
        viewHolder.bindView(item)
    }

    class KaderPlayerViewHolder(
        binding: KRowKaderPlayerBinding,
        private val refHandler: IRefHandler,
        private val imageLoader: IImageLoader
    ) : KAbsViewBindingViewHolder<KUiKaderPlayer, KRowKaderPlayerBinding>(binding),
        PluginClick {
        override var rippleApplied: Boolean = false

        override fun KRowKaderPlayerBinding.bindView(item: KUiKaderPlayer, payloads: List<Any>?) {
            imageLoader.loadImage(kRowKaderPlayerImage, item.image, R.drawable.k_player_default)
            // Visibility uses isNullOrBlank, but the load below runs for any non-null value, so a
            // blank string is still sent to loadImage for a hidden view.
            val hasCountryImage = !item.countryImage.isNullOrBlank()
            kRowKaderPlayerTeamImage.isVisible = hasCountryImage
            item.countryImage?.run {
                imageLoader.loadImage(kRowKaderPlayerTeamImage, this)
            }

            kRowKaderPlayerName.apply {
                text = item.name
                // Name is hidden only for null; an empty name keeps the view visible, unlike age,
                // which is also hidden when blank.
                isVisible = item.name != null
            }

            // These two fields are set without toggling visibility, so a null value just clears
            // the text.
            kRowKaderPlayerSecondName.text = item.secondName
            kRowKaderPlayerInfo.text = item.countryName
            kRowKaderPlayerAge.apply {
                isVisible = !item.age.isNullOrBlank()
                text = item.age
            }
            kRowKaderPlayerNumber.apply {
                isVisible = item.number != null
                // With a null number the text is not reset, so a recycled row keeps its old number
                // in the now hidden view.
                item.number?.run {
                    text = item.number.toString()
                }
            }
            root.apply {
                // The row is clickable only when the item has a ref; the click forwards that ref
                // to refHandler.
                setClickActionOnView(this, isClickable = (item.ref != null)) {
                    refHandler.handleRef(item.ref!!)
                }
            }
        }
    }
}
