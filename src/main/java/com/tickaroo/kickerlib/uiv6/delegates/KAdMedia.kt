/*
 * Displays a KUiMedia item as a list row in an ad-aware adapter delegate. isForViewType claims
 * only KUiMedia items, and getViewBinding inflates KRowMediaBinding without attaching it to root.
 * onCreateViewHolder wraps that binding in a MediaViewHolder, and small-layout binding forwards
 * straight to the holder's bindView. The holder adjusts padding and text sizes once, when
 * isBigLayout is set, and on every bind balances line counts and wires the row's click.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowMediaBinding
import com.tickaroo.kickerlib.uiv6.model.KUiMedia
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.setLeftPadding
import org.jetbrains.anko.setRightPadding
import org.jetbrains.anko.setTextSizeDimen

class KAdMedia(adConfig: AdConfig)
    : KAbsAdViewBinding<KUiMedia, KAdMedia.MediaViewHolder, KRowMediaBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMediaBinding): MediaViewHolder {
        return MediaViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMediaBinding {
        val binding = KRowMediaBinding.inflate(layoutInflater, root, false)
        return binding
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiMedia
    }

    override fun onBindViewHolderForSmallLayout(item: KUiMedia, viewHolder: MediaViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }


    inner class MediaViewHolder(binding: KRowMediaBinding) : KAbsViewBindingViewHolder<KUiMedia, KRowMediaBinding>(binding), PluginClick {


        /**
         * Each label takes two lines when the other is absent and one when both are present. For
         * example, a headline with null text gives a two-line header and a hidden title. Only null
         * hides a label, so an empty string still stays visible.
         */
        override fun KRowMediaBinding.bindView(item: KUiMedia, payloads: List<Any>?) {
            if (item.headline == null) {
                kRowMediaHeader.visibility = View.GONE
                kRowMediaTitle.setLines(2)
            } else {
                kRowMediaHeader.text = item.headline
                kRowMediaHeader.visibility = View.VISIBLE
                kRowMediaTitle.setLines(1)
            }
            if (item.text == null) {
                kRowMediaTitle.visibility = View.GONE
                kRowMediaHeader.setLines(2)
            } else {
                kRowMediaTitle.text = item.text
                kRowMediaTitle.visibility = View.VISIBLE
                kRowMediaHeader.setLines(1)
            }
            kRowMediaPlayButton.visibility = if (item.isVideo) View.VISIBLE else View.GONE
            imageLoader.loadImage(kRowMediaImage, item.imageUrl)

            // The row is marked clickable only when the item carries a ref, and the click passes
            // that ref to refHandler.
            setClickActionOnView(root, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }


        override var rippleApplied: Boolean = false

        /**
         * This runs once per holder, so a big-layout holder keeps zero horizontal padding and
         * 14sp/12sp text for all later binds; bindView never resets these.
         */
        init {
            if (isBigLayout) {
                binding.kRowMediaHeader.setLeftPadding(0)
                binding.kRowMediaHeader.setRightPadding(0)
                binding.kRowMediaTitle.setLeftPadding(0)
                binding.kRowMediaTitle.setRightPadding(0)

                binding.kRowMediaHeader.setTextSizeDimen(R.dimen.k_textSize_14sp)
                binding.kRowMediaTitle.setTextSizeDimen(R.dimen.k_textSize_12sp)
            }
        }
    }


}
