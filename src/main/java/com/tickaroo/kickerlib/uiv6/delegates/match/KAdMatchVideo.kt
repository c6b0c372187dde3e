/*
 * Binds a match-video row in a RecyclerView and lets the row scroll with a parallax effect. For
 * each bind it shows or hides the duration label and caption, and picks the badge drawable. It
 * sizes the image to its aspect ratio once the view has a width, then loads it, and routes taps on
 * the image or caption to the item's ref. When the list scrolls, doParallaxScrolling hands the
 * scrolled-out pixel count to the holder, which moves the image and caption together.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginAdParallax
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowMatchVideoBinding
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchVideo
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.abs

class KAdMatchVideo(
    config: AdConfig
) : KAbsAdViewBinding<KUiMatchVideo, KAdMatchVideo.MatchVideoViewHolder, KRowMatchVideoBinding>(config), PluginAdParallax {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int,
    ): Boolean = item is KUiMatchVideo

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowMatchVideoBinding,
    ): MatchVideoViewHolder = MatchVideoViewHolder(binding)

    /**
     * Passing false inflates the row without attaching it to root, leaving attachment to the
     * RecyclerView.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMatchVideoBinding =
        KRowMatchVideoBinding.inflate(layoutInflater, root, false)

    override fun onBindViewHolderForSmallLayout(
        item: KUiMatchVideo,
        viewHolder: MatchVideoViewHolder,
        payloads: List<Any>,
    ) {
        viewHolder.bindView(item)
    }

    inner class MatchVideoViewHolder(
        binding: KRowMatchVideoBinding,
    ) : KAbsViewBindingViewHolder<KUiMatchVideo, KRowMatchVideoBinding>(binding), PluginClick {
        /**
         * State required by PluginClick; each new holder starts with it false.
         */
        override var rippleApplied: Boolean = false

        override fun KRowMatchVideoBinding.bindView(
            item: KUiMatchVideo,
            payloads: List<Any>?,
        ) {
            kRowMatchVideoDuration.text = item.videoDuration
            // A null or blank duration hides the label and also selects the badge without a
            // duration slot below.
            kRowMatchVideoDuration.visibility = if (!item.videoDuration.isNullOrBlank()) VISIBLE else GONE

            kRowMatchVideoBadge.setImageResource(
                if (item.videoDuration.isNullOrBlank()) {
                    R.drawable.k_background_document_highlight_video_without_duration
                } else {
                    R.drawable.k_background_document_highlight_video_duration
                },
            )

            // Explicit module dimensions take precedence over variants; the image is loaded only
            // inside the deferred block, after the layout params are set.
            if (item.imageModul != null && item.imageModulWidth != null && item.imageModulHeight != null) {
                kRowMatchVideoImage.afterMeasured {
                    val imageView = this as ImageView
                    // Width times 1.0 forces floating-point division, e.g. 1600 by 900 gives about
                    // 1.778, so a width of 1080 yields a height of 607.5, which toInt truncates to
                    // 607.
                    val ratio = item.imageModulWidth!!.times(1.0) / item.imageModulHeight!!
                    var displayedWidth = imageView.width
                    // A width of 0 means the view has no size yet, so the screen width is used as
                    // the fallback.
                    if (displayedWidth == 0 || displayedWidth == -1) {
                        displayedWidth = imageView.screenWidth()
                    }
                    val scaledHeight = displayedWidth / ratio
                    imageView.layoutParams.width = displayedWidth
                    imageView.layoutParams.height = scaledHeight.toInt()
                    imageView.requestLayout()

                    imageLoader.loadImage(kRowMatchVideoImage, item.imageModul)
                }
            } else if (item.imageVariants != null) {
                val imageVariantForScreenType = getImageVariantForScreenType(item.imageVariants!!)
                if (imageVariantForScreenType != null) {
                    val (_, refHash, ratio) = imageVariantForScreenType

                    kRowMatchVideoImage.afterMeasured {
                        val imageView = this as ImageView
                        // This branch measures the whole row (itemView), not the image view,
                        // before falling back to the screen width.
                        var displayedWidth = itemView.width
                        if (displayedWidth == 0 || displayedWidth == -1) {
                            displayedWidth = imageView.screenWidth()
                        }
                        val scaledHeight = displayedWidth / ratio
                        imageView.layoutParams.width = displayedWidth
                        imageView.layoutParams.height = scaledHeight.toInt()
                        imageView.requestLayout()

                        imageLoader.loadImage(kRowMatchVideoImage, refHash)
                    }
                }
            } else {
                imageLoader.loadImage(kRowMatchVideoImage, null)
            }

            // The image and the caption share one click action, so both open the same ref.
            setClickActionOnView(kRowMatchVideoImage, kRowMatchVideoText) {
                refHandler.handleRef(
                    item.ref,
                )
            }

            // The caption text is only replaced when it will be shown; a hidden caption keeps
            // whatever text it had before.
            kRowMatchVideoText.visibility =
                when {
                    item.caption.isNullOrEmpty() -> GONE
                    else -> {
                        kRowMatchVideoText.text = item.caption
                        VISIBLE
                    }
                }
        }

        private fun getImageVariantForScreenType(
            imageVariants: List<Triple<KUiImageDeviceType, String, Double>>,
        ): Triple<KUiImageDeviceType, String, Double>? {
            // Walks the variants while the width difference to the view keeps shrinking
            // and returns the last one before it grows again, otherwise the last variant.
            var minDiff = Int.MAX_VALUE
            var closestVariant: Triple<KUiImageDeviceType, String, Double>? = null
            for (imageVariant in imageVariants) {
                // The difference is absolute, so variants wider and narrower than the view
                // are compared by their distance alone.
                val diffW = abs(viewWidth - imageVariant.first.width)
                // Using <= makes a tie move on to the later variant. With a view width of 400 and
                // variant widths 320, 480 and 640, the diffs are 80, 80 and 240, so 480 is
                // returned.
                if (diffW <= minDiff) {
                    minDiff = diffW
                    closestVariant = imageVariant
                } else {
                    return closestVariant
                }
            }

            // Reached only when the difference never grew, which makes the last variant the
            // closest; an empty list returns null and no image is loaded.
            return imageVariants.lastOrNull()
        }

        fun applyParallaxScrolling(pixelAlreadyScrolledOut: Int) {
            // The offset scales linearly with the scroll, e.g. 100 pixels scrolled out with a
            // factor of 0.5 moves both views by 50.
            val translateByDistance = pixelAlreadyScrolledOut * parallaxFactor
            binding.kRowMatchVideoImage.translationY = translateByDistance
            binding.kRowMatchVideoText.translationY = translateByDistance
        }
    }

    /**
     * Holders of other types are skipped by the safe cast, so a mismatched holder is a no-op.
     */
    override fun doParallaxScrolling(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        viewType: Int,
        pixelAlreadyScrolledOut: Int,
    ) {
        (viewHolder as? MatchVideoViewHolder)?.applyParallaxScrolling(
            pixelAlreadyScrolledOut = pixelAlreadyScrolledOut,
        )
    }

    /**
     * The same flag applies to every position and view type.
     */
    override fun isItemParallaxScrollable(position: Int, viewType: Int): Boolean = useParallaxScrolling
}

// Runs the action right away if the view already has a size, otherwise once on the first pre-draw after it got one.
private inline fun View.afterMeasured(crossinline f: View.() -> Unit) {
    // Captured by the listener so the action runs at most once even if more pre-draw callbacks
    // arrive.
    var isKilled = false
    // The action is deferred only when both dimensions are zero or less; one positive dimension
    // runs it immediately.
    if (width <= 0 && height <= 0) {
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (!isKilled && (width > 0 || height > 0)) {
                    isKilled = true
                    viewTreeObserver.removeOnPreDrawListener(this)
                    f()
                } else if (isKilled && isAttachedToWindow) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                }
                // Returning true never cancels the pending draw.
                return true
            }
        })
    } else {
        f()
    }
}

private fun View.screenWidth(): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    // The x of the display size in pixels is used as the screen width.
    windowManager.defaultDisplay.getSize(point)
    return point.x
}
