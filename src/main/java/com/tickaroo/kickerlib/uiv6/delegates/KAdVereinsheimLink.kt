/*
 * Shows a list item with a background image sized to the item's aspect ratio, and handles taps on
 * the item through its ref. The delegate claims KUiVereinsheimLink items, inflates the row binding
 * and hands it to the inner view holder, which does all the binding work. The holder picks an
 * image variant for the current device form, sets the image view's width and a height of width
 * divided by ratio, then loads the URL. If the view has no size yet, it waits for a pre-draw pass
 * before sizing and loading. When no variant matches, the image is hidden.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowVereinsheimLinkBinding
import com.tickaroo.kickerlib.uiv6.model.KUiVereinsheimLink
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdVereinsheimLink(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiVereinsheimLink, KAdVereinsheimLink.VereinsheimLinkViewHolder, KRowVereinsheimLinkBinding>(adConfig) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowVereinsheimLinkBinding
    ): VereinsheimLinkViewHolder {
        return VereinsheimLinkViewHolder(binding)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowVereinsheimLinkBinding {
        // The binding is inflated with attachToParent false because RecyclerView attaches item
        // views itself.
        return KRowVereinsheimLinkBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Matching is by item type alone, so the list and position are not used.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean =
        item is KUiVereinsheimLink

    override fun onBindViewHolderForSmallLayout(
        item: KUiVereinsheimLink,
        viewHolder: VereinsheimLinkViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    inner class VereinsheimLinkViewHolder(
        binding: KRowVereinsheimLinkBinding
    ) : KAbsViewBindingViewHolder<KUiVereinsheimLink, KRowVereinsheimLinkBinding>(binding),
        PluginClick {

        /**
         * This starts false for each new holder and is required by PluginClick.
         */
        override var rippleApplied: Boolean = false

        override fun KRowVereinsheimLinkBinding.bindView(item: KUiVereinsheimLink, payloads: List<Any>?) {
            val binding: KRowVereinsheimLinkBinding = this@VereinsheimLinkViewHolder.binding

            // The chosen variant is destructured into its second and third components, the URL and
            // the width-to-height ratio. A null result falls through to the run block below, which
            // hides the image.
            item.imageVariants.findBestMatchingVariant(
                false, ViewStyleHelper.getInstance().isPhonePortrait,
                ViewStyleHelper.getInstance().isTablet
            )
                ?.let { (_, url: String, ratio: Double) ->

                    val imageView = binding.kRowVereinsheimLinkBackground
                    // This flag is shared across every pre-draw call of the listener below, so
                    // sizing and loading happen at most once per bind.
                    var killed = false

                    // The code defers only when both dimensions are zero or negative. If either
                    // one is positive, it sizes and loads right away in the else branch.
                    if (imageView.width <= 0 && imageView.height <= 0) {

                        imageView.viewTreeObserver.addOnPreDrawListener(
                            object :
                                ViewTreeObserver.OnPreDrawListener {

                                override fun onPreDraw(): Boolean {
                                    // This check runs on every pre-draw until the view gets a
                                    // positive dimension. Returning true at the end lets each draw
                                    // go on.
                                    if (!killed && (imageView.width > 0 || imageView.height > 0)) {
                                        killed = true
                                        // we have a width & height so lets load the image
                                        imageView.viewTreeObserver.removeOnPreDrawListener(
                                            this
                                        )
                                        var width = binding.kRowVereinsheimLinkBackground.width
                                        // A width of 0 or -1 falls back to the display width in
                                        // pixels.
                                        if (width == 0 || width == -1) {
                                            val display =
                                                (imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                            Point().apply {
                                                display.getSize(this)
                                                width = x
                                            }
                                        }
                                        // The Int width is divided by the Double ratio, and toInt
                                        // truncates the result. For example, width 1080 and ratio
                                        // 1.5 give a height of 720.
                                        val height = (width / ratio).toInt()
                                        imageView.layoutParams.width = width
                                        imageView.layoutParams.height = height
                                        // The layout params were changed in place, so
                                        // requestLayout is needed for the new size to take effect.
                                        imageView.requestLayout()
                                        imageLoader.loadImage(binding.kRowVereinsheimLinkBackground, url)
                                    } else if (killed && imageView.isAttachedToWindow) {
                                        imageView.viewTreeObserver.removeOnPreDrawListener(
                                            this
                                        )
                                    }

                                    return true
                                }
                            })

                    } else {
                        // The view already has a size, so the same width fallback and ratio sizing
                        // run here without waiting.
                        var width = binding.kRowVereinsheimLinkBackground.width
                        if (width == 0 || width == -1) {
                            val display =
                                (imageView.context.getSystemService(
                                    Context.WINDOW_SERVICE
                                ) as WindowManager).defaultDisplay
                            Point().apply {
                                display.getSize(this)
                                width = x
                            }
                        }
                        val height = (width / ratio).toInt()
                        imageView.layoutParams.width = width
                        imageView.layoutParams.height = height
                        imageView.requestLayout()
                        imageLoader.loadImage(binding.kRowVereinsheimLinkBackground, url)
                    }
                    // The image is made visible at once, even when the load is deferred until the
                    // next pre-draw.
                    binding.kRowVereinsheimLinkBackground.visibility = View.VISIBLE
                } ?: run { binding.kRowVereinsheimLinkBackground.visibility = View.GONE }

            // The click handler is set on the whole item view on every bind and passes the item's
            // ref to refHandler.
            setClickActionOnView(itemView) { refHandler.handleRef(item.ref) }
        }
    }
}
