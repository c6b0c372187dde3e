/*
 * Renders a KUiIconFooter row: a line of text with an optional trailing icon, a top margin given
 * in dp, and a click that is enabled only when the item has a ref. The delegate inflates the row
 * binding, wraps it in IconFooterViewHolder and hands each item to its bindView. The icon comes
 * either from a resource or from an image URL loaded asynchronously. A per-bind token drops load
 * callbacks that arrive after the holder has been rebound to another item.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTextIconFooterBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiIconFooter
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdIconFooter(adConfig: AdConfig) : KAbsAdViewBinding<KUiIconFooter, KAdIconFooter.IconFooterViewHolder, KRowTextIconFooterBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiIconFooter

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTextIconFooterBinding {
        return KRowTextIconFooterBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTextIconFooterBinding): IconFooterViewHolder = IconFooterViewHolder(binding)

    override fun onBindViewHolderForSmallLayout(item: KUiIconFooter, viewHolder: IconFooterViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    inner class IconFooterViewHolder(binding: KRowTextIconFooterBinding) : KAbsViewBindingViewHolder<KUiIconFooter, KRowTextIconFooterBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * Token for the latest bind. Image-loader callbacks compare against it by identity and do
         * nothing if the holder has since been rebound.
         */
        private var iconLoad: Any? = null

        override fun KRowTextIconFooterBinding.bindView(item: KUiIconFooter, payloads: List<Any>?) {
            // A fresh object on every bind means a load started by an earlier bind holds a token
            // that no longer matches.
            val load = Any()
            iconLoad = load
            // The top margin is converted from dp to px. For example, marginTop 8 at density 2.5
            // gives 20 px. The margin is changed in place on the existing params, so requestLayout
            // is needed below for it to take effect.
            text.text = item.title
            (text.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (item.marginTop * itemView.context.resources.displayMetrics.density).toInt()
            root.requestLayout()

            // A resource icon takes precedence over a URL. Either way the icon sits at the end
            // (right) position of the text.
            if (item.iconRes != null) {
                text.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.iconRes!!, 0)
            } else if (item.iconUrl != null) {
                // Clears any icon left from a previous bind so a recycled row shows none while the
                // URL is loading.
                text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                imageLoader.loadImage(itemView.context, object : IImageLoader.ITarget {
                    override fun onBitmapLoaded(bitmap: Bitmap?) {
                        if (iconLoad !== load) return
                        // A null bitmap leaves the row without an icon, because it was already
                        // cleared above.
                        if (bitmap != null) text.setCompoundDrawablesWithIntrinsicBounds(null, null, BitmapDrawable(itemView.context.resources, bitmap), null)
                    }

                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                        if (iconLoad !== load) return
                        text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }
                }, item.iconUrl)
            } else {
                // With neither a resource nor a URL, no icon is shown.
                text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // The row is clickable only when a ref exists, and a click passes that ref to
            // refHandler.
            setClickActionOnView(root, isClickable = item.ref != null) {
                item.ref?.let {
                    refHandler.handleRef(it)
                }
            }
        }
    }
}
