/*
 * Adapter delegate that claims only `KUiSocialMedia` items, inflates their row binding and binds
 * text, image, video icon and click action through `SocialMediaViewHolder`. Binding records the
 * item's id in `currentItemId` and starts an image load whose callbacks go to a
 * `SocialMediaTarget` holding the id and video flag captured at that moment. The video icon is
 * hidden at bind time and on load start or failure, and is shown only when a bitmap arrives while
 * the holder still shows the same item.
 */
package com.tickaroo.kickerlib.uiv6.delegates.socialmedia

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowSocialMediaBinding
import com.tickaroo.kickerlib.uiv6.model.socialmedia.KUiSocialMedia
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSocialMedia(adConfig: AdConfig) : KAbsAdViewBinding<KUiSocialMedia, KAdSocialMedia.SocialMediaViewHolder, KRowSocialMediaBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem?>, position: Int): Boolean {
        return item is KUiSocialMedia
    }

    override fun getViewBinding(layoutInflater: LayoutInflater,
                                root: ViewGroup,
                                viewWidth: Int): KRowSocialMediaBinding {
        return KRowSocialMediaBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowSocialMediaBinding): SocialMediaViewHolder {
        return SocialMediaViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiSocialMedia, viewHolder: SocialMediaViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class SocialMediaViewHolder(binding: KRowSocialMediaBinding) : KAbsViewBindingViewHolder<KUiSocialMedia, KRowSocialMediaBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * Id of the item most recently bound, which `SocialMediaTarget` compares against to ignore
         * loads for earlier items.
         */
        var currentItemId: String? = null

        override fun KRowSocialMediaBinding.bindView(item: KUiSocialMedia, payloads: List<Any>?) {
            currentItemId = item.id

            // Text is hidden when null or blank but still assigned, so a recycled row never keeps
            // a previous item's text.
            kRowSocialMediaText.isVisible = !item.text.isNullOrBlank()
            kRowSocialMediaText.text = item.text

            kRowSocialMediaImage.isVisible = !item.image.isNullOrBlank()
            // Resets to the placeholder colour first, so a recycled row doesn't show the prior
            // item's image while the new one loads.
            kRowSocialMediaImage.setImageResource(R.color.k_placeholder_image)

            // Hidden until a bitmap for this item arrives, when the target decides whether to show
            // it.
            kRowSocialMediaVidIcon.isVisible = false
            item.image?.let { imageUrl ->
                item.imageRatio?.takeIf { it.isNotBlank() }?.let { ratio ->
                    val constraintSet = ConstraintSet()
                    // Copies the root layout's current constraints, changes only the image's
                    // ratio, for example "16:9", and applies them back; with no ratio or a blank
                    // one, the constraints are left untouched.
                    constraintSet.clone(root)
                    constraintSet.setDimensionRatio(R.id.k_row_social_media_image, ratio)
                    constraintSet.applyTo(root)
                }

                // The target captures this item's id and video flag now, because the holder may be
                // rebound before the load finishes.
                imageLoader.loadImage(itemView.context, SocialMediaTarget(item.id, item.showVidIcon), imageUrl, kRowSocialMediaImage, R.color.k_placeholder_image)
            }

            item.ref?.let { ref ->
                setClickActionOnView(root) {
                    refHandler.handleRef(ref)
                }
            }
            // Removes any listener from an earlier binding so a recycled row without a ref is not
            // clickable.
            if (item.ref == null) {
                root.setOnClickListener(null)
                root.isClickable = false
            }
        }

        /**
         * Image-load callback that toggles the video icon on the binding of the holder that
         * started the load.
         */
        inner class SocialMediaTarget(private val itemId: String, private val showVidIcon: Boolean) : IImageLoader.ITarget {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
                // The holder may have been rebound to another item while the image was loading
                if (itemId == currentItemId) {
                    binding.kRowSocialMediaVidIcon.isVisible = showVidIcon
                }
            }

            /**
             * Hides the icon without checking the id.
             */
            override fun onBitmapFailed(errorDrawable: Drawable?) {
                binding.kRowSocialMediaVidIcon.isVisible = false
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                binding.kRowSocialMediaVidIcon.isVisible = false
            }
        }
    }
}
