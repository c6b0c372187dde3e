/*
 * Renders a KUiImage row. The delegate claims any KUiImage item, inflates KRowImageBinding, wraps
 * it in an ImageViewHolder and forwards binding to that holder. While binding, the holder first
 * sizes the image view. It caps the width at maxWidth and, when a viewRatio is given, derives the
 * height from the width, either at once or on a later pre-draw pass once the view has a size. It
 * then loads the image from imageUrl and wires a click to the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowImageBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiImage
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.min

class KAdImage(config: AdConfig) : KAbsAdViewBinding<KUiImage, KAdImage.ImageViewHolder, KRowImageBinding>(config) {


    /**
     * Passing false leaves attaching the row view to the list; root only supplies the layout
     * params type.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowImageBinding {
        return KRowImageBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Only the item's type decides; the list and position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiImage
    }




    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowImageBinding): KAdImage.ImageViewHolder {
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiImage, viewHolder: KAdImage.ImageViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Inner, so each holder keeps a reference to the KAdImage that built it; rippleApplied,
     * required by PluginClick, starts false.
     */
    inner class ImageViewHolder(binding: KRowImageBinding) : KAbsViewBindingViewHolder<KUiImage, KRowImageBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowImageBinding.bindView(item: KUiImage, payloads: List<Any>?) {

            // Runs before the ratio step, and applyRatio caps the measured width by the same value
            // again.
            item.maxWidth?.let { maxWidth ->
                val layoutParams = kRowImageImage.layoutParams
                layoutParams.width = maxWidth
                kRowImageImage.layoutParams = layoutParams
            }

            item.viewRatio?.let { viewRatio ->

                val imageView = kRowImageImage

                // Works from the current width: with maxWidth it takes the smaller of the two, and
                // a result of 0 or -1 falls back to the display's full width in pixels, which
                // maxWidth does not cap; for example measured width 0 and maxWidth 600 give min 0,
                // so the display width is used.
                fun applyRatio() {
                    imageView.width.let { width ->

                        val w = (item.maxWidth?.let {
                            // With maxWidth set, the measured width is capped by the item's
                            // maxWidth.
                            min(width, it)
                        } ?: width).let {
                            if (it == 0 || it == -1) {
                                val windowmanager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                val display = windowmanager.defaultDisplay
                                val size = Point()
                                display.getSize(size)
                                size.x
                            } else {
                                it
                            }
                        }

                        with(imageView) {
                            // The height is the width divided by the ratio, so width 1080 and
                            // viewRatio 2 give 540; toInt drops any fraction, and requestLayout
                            // makes the changed params take effect.
                            val h = w / viewRatio
                            layoutParams.width = w
                            layoutParams.height = h.toInt()
                            requestLayout()
                        }
                    }
                }

                // Either dimension being positive counts as laid out, so a view with a height but
                // zero width goes straight to applyRatio and lands on the display-width fallback.
                if (imageView.width > 0 || imageView.height > 0) {
                    applyRatio()
                } else {
                    //applyRatio is not possible because view has no size now - wait until it has
                    object : ViewTreeObserver.OnPreDrawListener {
                        /**
                         * Set once the ratio has been applied, so applyRatio runs at most once per
                         * listener even if onPreDraw fires again; such later calls only remove the
                         * listener, and only while the view is attached.
                         */
                        private var alreadyKilled = false

                        override fun onPreDraw(): Boolean {
                            if (!alreadyKilled && (imageView.width > 0 || imageView.height > 0)) {
                                alreadyKilled = true
                                // The listener is removed before applyRatio, whose requestLayout
                                // leads to another pre-draw pass.
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)

                                applyRatio()

                            } else if (alreadyKilled) {
                                if (imageView.isAttachedToWindow) {
                                    imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                }
                            }

                            // Returning true lets the current draw go ahead; the resized layout
                            // shows on a following pass.
                            return true
                        }
                    }.let {
                        imageView.viewTreeObserver.addOnPreDrawListener(it)
                    }
                }
            }


            imageLoader.loadImage(kRowImageImage, item.imageUrl)

            // The root is marked clickable only when item.ref is present, and the action passes
            // that ref to refHandler.
            setClickActionOnView(root, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)

            }

        }


    }
}
