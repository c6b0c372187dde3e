/*
 * Binds a swipe-list detail document row in a recycler list. The adapter delegate claims
 * KUiSwipelistDetailDocument items, inflates the row binding and hands each item to its view
 * holder. The holder fills year, title and teaser and picks an image variant for the current
 * screen shape. It loads that image and sizes the image view to the variant's ratio, either at
 * once or on the first pre-draw after the view has a size. Beside the image it stacks dashed-line
 * image views, about enough to span the image height, and wires the row click to the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.timeline

import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowSwipelistDetailDocumentBinding
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariantForSwipeList
import com.tickaroo.kickerlib.uiv6.model.timeline.KUiSwipelistDetailDocument
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.imageView
import org.jetbrains.anko.wrapContent

class KAdSwipelistDetailDocument(config: AdConfig) : KAbsAdViewBinding<KUiSwipelistDetailDocument, KAdSwipelistDetailDocument.SwipelistDetailDocumentViewHolder, KRowSwipelistDetailDocumentBinding>(config) {


    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiSwipelistDetailDocument
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowSwipelistDetailDocumentBinding {
        // attachToRoot is false because the recycler view attaches rows itself.
        return KRowSwipelistDetailDocumentBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowSwipelistDetailDocumentBinding): SwipelistDetailDocumentViewHolder {
        return SwipelistDetailDocumentViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiSwipelistDetailDocument, viewHolder: SwipelistDetailDocumentViewHolder, payloads: MutableList<Any?>) {
        viewHolder.bindView(item)
    }

    inner class SwipelistDetailDocumentViewHolder(binding: KRowSwipelistDetailDocumentBinding) : KAbsViewBindingViewHolder<KUiSwipelistDetailDocument, KRowSwipelistDetailDocumentBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * Holders are recycled, so the line container is emptied first; otherwise dashed lines
         * from earlier binds would pile up.
         */
        override fun KRowSwipelistDetailDocumentBinding.bindView(item: KUiSwipelistDetailDocument, payloads: List<Any>?) {

            // cleanup
            kRowSwipelistDetailDocumentLineContainer.removeAllViews()

            // The spacer above the image shows for every item except the one at index 0.
            kRowSwipelistDetailDocumentImageSpace.visibility = if (item.index != 0) View.VISIBLE else View.GONE
            kRowSwipelistDetailDocumentYear.text = item.year
            // OR-ing the flag keeps the existing paint flags, and rebinding a recycled view sets
            // the same bit again without harm.
            kRowSwipelistDetailDocumentYear.paintFlags = kRowSwipelistDetailDocumentYear.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            kRowSwipelistDetailDocumentTitle.text = item.title
            kRowSwipelistDetailDocumentTeaser.text = item.teaser
            // The teaser is hidden when it is null, empty or only whitespace.
            kRowSwipelistDetailDocumentTeaser.visibility = if (item.teaser.isNullOrBlank()) View.GONE else View.VISIBLE

            val bestMatchingVariant = item.imageVariants?.let {
                val displayMetrics = itemView.context.resources.displayMetrics
                // Integer division: 1920/1080 gives 1 (true), 2400/1080 gives 2 (false), and
                // landscape 1080/1920 gives 0 (true).
                val isPortraitOrTablet = displayMetrics.heightPixels / displayMetrics.widthPixels < 2
                val isTabletOrLandscape = ViewStyleHelper.getInstance().isPhoneLandscape || item.isVideo
                it.findBestMatchingVariantForSwipeList(isPortraitOrTablet, isTabletOrLandscape)
            }

            val lineDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.k_dashed_line)
            if (bestMatchingVariant != null) {
                kRowSwipelistDetailDocumentImage.visibility = View.VISIBLE
                // Width divided by the variant's third component, which is also the divisor for
                // image height below: 1080 / 1.5 gives 720.
                val lineScaleFactor = viewWidth / bestMatchingVariant.third
                val linesMax = if (lineDrawable != null) {
                    // Number of dashed lines whose height covers that span, rounded up: 720 / 100
                    // = 7.2 becomes 8.
                    val lineWidth: Double = Math.ceil((lineScaleFactor) / lineDrawable.intrinsicHeight)
                    lineWidth.toInt()
                } else {
                    // With no drawable, one pass of addLine still adds nothing.
                    1
                }
                // If linesMax is 0, the range 1..0 is empty and no line is added.
                for (x in 1..linesMax) {
                    addLine(this, lineDrawable)
                }

                imageLoader.loadImage(kRowSwipelistDetailDocumentImage, bestMatchingVariant.second)

                with(kRowSwipelistDetailDocumentImage) {
                    // Both sizes at 0 or below mean the view has not been measured yet, so sizing
                    // waits for the first pre-draw with a real size.
                    if (width <= 0 && height <= 0) {
                        // wait until the view has been measured before sizing it
                        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                            private var isKilled: Boolean = false

                            override fun onPreDraw(): Boolean {
                                // isKilled makes the sizing run once, even if another pre-draw
                                // arrives before the removal takes effect.
                                if (!isKilled && (width > 0 || height > 0)) {
                                    isKilled = true
                                    viewTreeObserver.removeOnPreDrawListener(this)
                                    val heightScale = bestMatchingVariant.third
                                    // Only a width of 0 or -1 falls back to the display width.
                                    // This happens here when just the height is positive.
                                    val width = if (width != 0 && width != -1) {
                                        this@with.width
                                    } else {
                                        val size = Point()
                                        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                        windowManager.defaultDisplay.getSize(size)
                                        size.x
                                    }
                                    // A 1080 px width with a third component of 1.5 gives a 720 px
                                    // height. The result is truncated to Int when assigned.
                                    val height = width / heightScale
                                    layoutParams.width = width
                                    layoutParams.height = height.toInt()
                                    requestLayout()
                                } else if (isKilled && isAttachedToWindow) {
                                    viewTreeObserver.removeOnPreDrawListener(this)
                                }
                                // Returning true lets the current frame draw.
                                return true
                            }
                        })
                    } else {
                        val heightScale = bestMatchingVariant.third
                        // Same width rule as in the pre-draw path.
                        val width = if (width != 0 && width != -1) {
                            this@with.width
                        } else {
                            val size = Point()
                            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            windowManager.defaultDisplay.getSize(size)
                            size.x
                        }

                        val height = width / heightScale
                        layoutParams.width = width
                        layoutParams.height = height.toInt()
                        requestLayout()
                    }
                }
            } else {
                // Without a variant, the image and its spacer are hidden and a single dashed line
                // is shown.
                kRowSwipelistDetailDocumentImage.visibility = View.GONE
                kRowSwipelistDetailDocumentImageSpace.visibility = View.GONE
                addLine(this, lineDrawable)
            }

            // The row is clickable only when the item has a ref. The click passes that ref to
            // refHandler.
            setClickActionOnView(root, isClickable = item.ref != null) {
                item.ref?.let {
                    refHandler.handleRef(it)
                }
            }
        }


        /**
         * Appends one ImageView showing lineDrawable to the line container. A null drawable adds
         * nothing.
         */
        private fun addLine(binding: KRowSwipelistDetailDocumentBinding, lineDrawable: Drawable?) {
            binding.kRowSwipelistDetailDocumentLineContainer.apply {
                // add newly created views
                lineDrawable?.let {
                    // Anko's imageView builder creates the view and adds it to the container that
                    // is the receiver of apply.
                    imageView {
                        layoutParams = LinearLayout.LayoutParams(
                                wrapContent,
                                wrapContent
                        )
                        scaleType = ImageView.ScaleType.FIT_START
                        setImageDrawable(it)
                    }
                }
            }
        }
    }

}
