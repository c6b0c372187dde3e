/*
 * Renders one KUiEventImage row in a ticker list, using an image loader and a click handler taken
 * from the base delegate. The delegate accepts only KUiEventImage items, inflates the row binding
 * and wraps it in EventImageViewHolder; each bind goes to the holder's bindView. On each bind,
 * goal rows get a blue background and blue arc overlays, while other rows get a transparent
 * background and arcs in the screen background colour. The image is requested at the view's
 * measured size, so loading waits for the first measurement when needed. The image is clickable
 * only when the item has an image ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowEventImageBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventImage
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.backgroundColorResource

class KAdEventImage(
        config: AdConfig
) : KAbsAdViewBinding<KUiEventImage, KAdEventImage.EventImageViewHolder, KRowEventImageBinding>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiEventImage

    /**
     * The view is not attached here (attachToRoot is false), so the list can attach it later.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowEventImageBinding =
            KRowEventImageBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowEventImageBinding): EventImageViewHolder =
            EventImageViewHolder(binding)

    override fun onBindViewHolderForSmallLayout(
            item: KUiEventImage,
            viewHolder: EventImageViewHolder,
            payloads: MutableList<Any>
    ) {
        // Only the item is passed on, so payloads have no effect and every bind redraws the whole
        // row.
        viewHolder.bindView(item)
    }

    inner class EventImageViewHolder(binding: KRowEventImageBinding) :
            KAbsViewBindingViewHolder<KUiEventImage, KRowEventImageBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowEventImageBinding.bindView(item: KUiEventImage, payloads: List<Any>?) {
            // Both branches set a value because holders are reused; without the else, a goal's
            // blue background would carry over to the next row bound into this holder.
            root.backgroundColorResource = if (item.isGoal) {
                R.color.k_blue_light } else { R.color.transparent }
            // SRC_IN replaces the arc pixels with solid blue but keeps their alpha, while SRC_ATOP
            // paints the screen background colour only over the arcs' existing pixels.
            val color = if (item.isGoal) {
                PorterDuffColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.k_blue_light),
                        PorterDuff.Mode.SRC_IN
                )
            } else {
                PorterDuffColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.tik_background_screen_item),
                        PorterDuff.Mode.SRC_ATOP
                )
            }
            kRowEventImageLowerLeftArc.setColorFilter(color)
            kRowEventImageUpperLeftArc.setColorFilter(color)

            // This waits only when both sides are zero or less; if either side is already
            // positive, the load happens at once.
            if (kRowEventImageImage.width <= 0 && kRowEventImageImage.height <= 0) {
                // The image size is needed for loading, so wait until the view has been measured
                var isKilled = false
                kRowEventImageImage.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The first pre-draw with a positive size loads the image once, and
                        // isKilled stops a second load if this listener runs again. Every branch
                        // returns true, so drawing is never cancelled.
                        return if (!isKilled && (kRowEventImageImage.width > 0 || kRowEventImageImage.height > 0)) {
                            isKilled = !isKilled
                            kRowEventImageImage.viewTreeObserver.removeOnPreDrawListener(this)
                            imageLoader.loadImage(
                                    imageView = kRowEventImageImage,
                                    url = item.imageUrl,
                                    widthInPx = kRowEventImageImage.width,
                                    heightInPx = (kRowEventImageImage.height * 1.7).toInt(),
                                    resizeImage = true
                            )
                            true
                        }  else if (isKilled) {
                            // Removal is tried only while the view is attached to a window.
                            if (kRowEventImageImage.isAttachedToWindow) {
                                kRowEventImageImage.viewTreeObserver.removeOnPreDrawListener(this)
                            }
                            true
                        } else {
                            true
                        }
                    }
                })
            } else {
                // The requested height is 1.7 times the view height, so a 200 px tall view asks
                // for 340 px, at the view's full width.
                imageLoader.loadImage(
                        imageView = kRowEventImageImage,
                        url = item.imageUrl,
                        widthInPx = kRowEventImageImage.width,
                        heightInPx = (kRowEventImageImage.height * 1.7).toInt(),
                        resizeImage = true
                )
            }

            // The !! relies on the action running only when the view is clickable, which needs a
            // non-null imageRef.
            setClickActionOnView(kRowEventImageImage, isClickable = item.imageRef != null, applyRippleColor = false) {
                refHandler.handleRef(item.imageRef!!)
            }
        }
    }
}
