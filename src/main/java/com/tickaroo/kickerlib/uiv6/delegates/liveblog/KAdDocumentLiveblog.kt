/*
 * Renders a liveblog document item as a list row. The delegate claims KUiDocumentLiveblog items,
 * inflates the row binding and creates LiveblogElementViewHolder, passing it the delegate's
 * imageLoader and refHandler. Binding wires a click to the item's ref, recolors the title's padded
 * line-background span, shows date, header and teaser only when they hold text, then sizes the
 * image from the view width and an aspect ratio before loading it. If the image view has not been
 * measured yet, sizing and loading wait for a pre-draw pass.
 */
package com.tickaroo.kickerlib.uiv6.delegates.liveblog

import android.content.Context
import android.graphics.Point
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.spans.LineBackgroundSpanWithPadding
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentLiveblogBinding
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant
import com.tickaroo.kickerlib.uiv6.model.liveblog.KUiDocumentLiveblog
import com.tickaroo.lib.ui.model.core.IUiScreenItem

open class KAdDocumentLiveblog(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiDocumentLiveblog, KAdDocumentLiveblog.LiveblogElementViewHolder, KRowDocumentLiveblogBinding>(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Matches on item type alone; the list and position are ignored.
        return item is KUiDocumentLiveblog
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentLiveblogBinding {
        // Inflated without attaching, since the RecyclerView adds the row itself.
        return KRowDocumentLiveblogBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentLiveblogBinding): LiveblogElementViewHolder {
        return LiveblogElementViewHolder(binding, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentLiveblog,
        viewHolder: LiveblogElementViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not passed on, so every bind sets all views again.
        viewHolder.bindView(item)
    }

    class LiveblogElementViewHolder(
        binding: KRowDocumentLiveblogBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler
    ) :
        KAbsViewBindingViewHolder<KUiDocumentLiveblog, KRowDocumentLiveblogBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowDocumentLiveblogBinding.bindView(item: KUiDocumentLiveblog, payloads: List<Any>?) {

            // The row is clickable only when the item has a ref, which the click handler
            // dereferences with !!.
            setClickActionOnView(root, isClickable = item.ref != null, f = {
                refHandler.handleRef(item.ref!!)
            })

            // Adjust LineBackgroundSpanWithPadding...
            val title = item.title
            if (title is Spannable) {
                val start = 0
                val end = title.length
                val spans = title.getSpans(start, end, LineBackgroundSpanWithPadding::class.java)
                // Only the first matching span is changed, and it is changed in place on the
                // item's own title, so repeated binds write the same color and top inset again.
                spans?.getOrNull(0)?.apply {
                    backgroundColor =
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.k_highlight_liveblog
                        )
                    insetTop = itemView.context.resources.getDimensionPixelSize(R.dimen.k_padding_background_span).toFloat()
                }
            }

            // Text
            kRowDocumentLiveblogTitle.text = item.title

            // Header
            val headerViewBinding = kRowDocumentLiveblogHeader

            val dateTextView = headerViewBinding.kRowHeaderLiveblogDate
            // The date is hidden only when null or empty, while header and teaser below are also
            // hidden when they hold only whitespace.
            dateTextView.isVisible = item.date.isNullOrEmpty().not()
            dateTextView.text = item.date

            // Liveblog title
            val docTitleTextView = headerViewBinding.kRowHeaderLiveblogTitle
            docTitleTextView.isVisible = item.header.isNullOrBlank().not()
            docTitleTextView.text = item.header

            // Teaser
            val docTeaserTextView = kRowDocumentLiveblogText
            docTeaserTextView.isVisible = item.teaser.isNullOrBlank().not()
            docTeaserTextView.text = item.teaser

            // Image

            val hasImageOrFallback = item.imageVariants.isNullOrEmpty().not() || item.imageModul.isNullOrBlank().not()
            // The image shows when there are variants or a fallback imageModul URL.
            kRowDocumentLiveblogImage.isVisible = hasImageOrFallback

            if (hasImageOrFallback) {

                // The chosen variant's second value is used as the URL and its third as the aspect
                // ratio.
                val bestImage = item.imageVariants?.let {
                    it.findBestMatchingVariant(
                false, ViewStyleHelper.getInstance().isPhonePortrait, ViewStyleHelper.getInstance().isTablet)
                }
                // Without a variant, imageModul is the URL and the ratio falls back to 2.0, so a
                // width of 1080 px gives a height of 540 px.
                val imgUrl = bestImage?.second ?: item.imageModul
                val imageRatio = bestImage?.third ?: getImageRatioForScreenType()

                // Set after the first successful pass so the listener sizes and loads the image
                // only once.
                var isKilled = false
                val imageView = kRowDocumentLiveblogImage
                // Size the image only once the view has been measured
                if (imageView.width <= 0 && imageView.height <= 0) {
                    // Registered only when both dimensions are still zero or less; onPreDraw
                    // returns true, so drawing is never cancelled.
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                        override fun onPreDraw(): Boolean {

                            // The first pass with a non-zero width or height does the work and
                            // unregisters the listener.
                            if (!isKilled && (imageView.width > 0 || imageView.height > 0)) {
                                isKilled = true
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                val width = getMatchingWidth(imageView)
                                val height = width / imageRatio

                                imageView.layoutParams.width = width
                                imageView.layoutParams.height = height.toInt()
                                imageView.requestLayout()

                                // Loading with the layout-param size lets the image loader resize
                                // the image to the slot just set.
                                imageLoader.loadImage(
                                    kRowDocumentLiveblogImage,
                                    imgUrl,
                                    widthInPx = kRowDocumentLiveblogImage.layoutParams.width,
                                    heightInPx = kRowDocumentLiveblogImage.layoutParams.height,
                                    resizeImage = true
                                )
                            } else if (isKilled && imageView.isAttachedToWindow) {
                                // Later calls after the work is done try again to remove the
                                // listener while the view is attached.
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                            }
                            return true
                        }
                    })
                } else {
                    // The view is already measured, so it is sized and loaded right away, the same
                    // way as in the listener.
                    val width = getMatchingWidth(imageView)
                    val height = width / imageRatio
                    imageView.layoutParams.width = width
                    imageView.layoutParams.height = height.toInt()
                    imageView.requestLayout()

                    imageLoader.loadImage(
                        kRowDocumentLiveblogImage,
                        imgUrl,
                        widthInPx = kRowDocumentLiveblogImage.layoutParams.width,
                        heightInPx = kRowDocumentLiveblogImage.layoutParams.height,
                        resizeImage = true
                    )
                }

            }
        }

        /**
         * Uses the measured width; when that is 0 (or equals MATCH_PARENT), it falls back to the
         * display width, so an unmeasured view on a 1080 px wide display returns 1080.
         */
        private fun getMatchingWidth(imageView: ImageView): Int {
            var matchWidth = imageView.width

            if (matchWidth == ViewGroup.LayoutParams.MATCH_PARENT || matchWidth == 0) {
                val context = imageView.context
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                matchWidth = size.x
            }

            return matchWidth
        }

        /**
         * The same ratio is returned for every screen type.
         */
        private fun getImageRatioForScreenType(): Double {
            return 2.0
        }
    }
}
