/*
 * Shows a KUiInfoText item as a row with up to two texts, a left one and a right one. Each text is
 * styled by the item's type and can be tapped as a whole when the item carries a ref. The delegate
 * matches KUiInfoText, inflates KRowInfoTextBinding and builds an InfoTextViewHolder. In bindView,
 * both texts are written first and then hidden when null or empty. Only a visible side then gets
 * its background, text size and typeface from item.type.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowInfoTextBinding
import com.tickaroo.kickerlib.uiv6.model.KUiInfoText
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textSizeDimen

class KAdInfoText(adConfig: AdConfig) : KAbsAdViewBinding<KUiInfoText, KAdInfoText.InfoTextViewHolder, KRowInfoTextBinding>(adConfig) {


    /**
     * The holder implements PluginClick, which supplies rippleApplied below, and uses
     * setClickActionOnView for the tap.
     */
    inner class InfoTextViewHolder(binding: KRowInfoTextBinding) : KAbsViewBindingViewHolder<KUiInfoText, KRowInfoTextBinding>(binding), PluginClick {
        override fun KRowInfoTextBinding.bindView(item: KUiInfoText, payloads: List<Any>?) {

            kRowInfoTextLeft.text = item.leftText
            kRowInfoTextRight.text = item.rightText

            // An empty string hides a side just as null does; "" gives GONE.
            kRowInfoTextLeft.visibility = if (item.leftText.isNullOrEmpty()) View.GONE else View.VISIBLE
            kRowInfoTextRight.visibility = if (item.rightText.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (!item.leftText.isNullOrEmpty()) {
                // A null background resource falls back to 0, and passing 0 to
                // setBackgroundResource removes the background.
                kRowInfoTextLeft.backgroundResource = item.type.leftTextBackgroundRes ?: 0
                kRowInfoTextLeft.textSizeDimen = item.type.leftTextSizeRes
                ViewStyleHelper.instance.run {
                    // The when covers both InfoTextFont values, so it needs no else. The left text
                    // gets the bold variants; the right text further down gets the regular ones.
                    kRowInfoTextLeft.typeface = when (item.type.font) {
                        KUiInfoText.InfoTextFont.NARROW -> {
                            typefaceNormalBold
                        }
                        KUiInfoText.InfoTextFont.CONDENSED -> {
                            typefaceNormalBoldCond
                        }
                    }
                }
            }

            // The right side has no background step; only its size and typeface follow item.type.
            if (!item.rightText.isNullOrEmpty()) {
                kRowInfoTextRight.textSizeDimen = item.type.rightTextSizeRes
                ViewStyleHelper.instance.run {
                    kRowInfoTextRight.typeface = when (item.type.font) {
                        KUiInfoText.InfoTextFont.NARROW -> {
                            typefaceNormal
                        }
                        KUiInfoText.InfoTextFont.CONDENSED -> {
                            typefaceNormalCond
                        }
                    }
                }
            }

            // The row is clickable only when item.ref is non-null. The action reads item.ref again
            // with !!, which throws if ref is null at the moment the action runs.
            setClickActionOnView(root, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }

        /**
         * Required by PluginClick; each new holder starts at false.
         */
        override var rippleApplied: Boolean = false
    }


    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowInfoTextBinding): InfoTextViewHolder {
        return InfoTextViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowInfoTextBinding {
        return KRowInfoTextBinding.inflate(layoutInflater, root, false)
    }

    /**
     * The payloads are not forwarded; the holder is bound with the item alone.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiInfoText, viewHolder: InfoTextViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Only the item's type decides the match; the list and position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiInfoText
    }
}
