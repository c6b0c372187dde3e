/*
 * Adapter delegate that shows a row of two media tiles side by side, each with a title, an image,
 * an optional video bar and a click target. The bind step calls setMediaData once per side,
 * passing in the aspect ratio of the opposite side's image so that both tiles size to the same,
 * smaller ratio. Each image view is sized and loaded at once if it already has a size; if not,
 * this waits for the first pre-draw pass in which it has one. Image variants and fallback ratios
 * are chosen from the tablet and landscape flags of ViewStyleHelper.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowDoubleMediaBinding
import com.tickaroo.kickerlib.uiv6.model.IUiDoubleMediaboxItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.KUiDoubleMediabox
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo
import com.tickaroo.kickerlib.uiv6.plugins.PluginVideoBar
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class KAdDoubleMedia(
	adConfig: AdConfig
) : KAbsAdViewBinding<KUiDoubleMediabox, KAdDoubleMedia.DoubleMediaViewHolder, KRowDoubleMediaBinding>(adConfig) {

	/**
	 * Claims every KUiDoubleMediabox, whatever its position or neighbours.
	 */
	override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiDoubleMediabox

	override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDoubleMediaBinding): DoubleMediaViewHolder = DoubleMediaViewHolder(binding)

	override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDoubleMediaBinding =
		KRowDoubleMediaBinding.inflate(layoutInflater, root, false)

	/**
	 * Only the small-layout bind path is overridden, and it forwards straight to the view holder.
	 */
	override fun onBindViewHolderForSmallLayout(item: KUiDoubleMediabox, viewHolder: DoubleMediaViewHolder, payloads: MutableList<Any>) {
		viewHolder.bindView(item)
	}

	inner class DoubleMediaViewHolder(binding: KRowDoubleMediaBinding) :
		KAbsViewBindingViewHolder<KUiDoubleMediabox, KRowDoubleMediaBinding>(binding),
		PluginClick, PluginVideoBar {

		override var rippleApplied: Boolean = false

		/**
		 * Clipping to the outline keeps image content inside the view's outline shape.
		 */
		init {
			binding.kRowDoubleMediaImageLeft.clipToOutline = true
			binding.kRowDoubleMediaImageRight.clipToOutline = true
		}

		/**
		 * Each side receives the other side's ratio, so both compute the same minimum. For
		 * example, left 1.78 and right 1.33 both become 1.33, and at width 300 both heights are
		 * 225.
		 */
		override fun KRowDoubleMediaBinding.bindView(item: KUiDoubleMediabox, payloads: List<Any>?) {
			setMediaData(
				item = item.doubleMediaboxItem1,
				titleView = kRowDoubleMediaTitleLeft,
				headerView = kRowDoubleMediaHeaderLeft,
				mediaView = kRowDoubleMediaImageLeft,
				container = kRowDoubleMediaContainerLeft,
				otherImageViewRatio = item.doubleMediaboxItem2.imageVariants?.getImageVariantForScreenType()?.third
			)

			setMediaData(
				item = item.doubleMediaboxItem2,
				titleView = kRowDoubleMediaTitleRight,
				headerView = kRowDoubleMediaHeaderRight,
				mediaView = kRowDoubleMediaImageRight,
				container = kRowDoubleMediaContainerRight,
				otherImageViewRatio = item.doubleMediaboxItem1.imageVariants?.getImageVariantForScreenType()?.third
			)

			// An item counts as video if it is a KUiRessortVideo or a KUiDocument whose type is
			// video. Its duration comes from whichever of those types matches, and is null
			// otherwise.
			val leftIsVideo = item.doubleMediaboxItem1 is KUiRessortVideo ||
				(item.doubleMediaboxItem1 is KUiDocument && (item.doubleMediaboxItem1 as KUiDocument).type.isVideo)
			val leftVideoDuration = (item.doubleMediaboxItem1 as? KUiRessortVideo)?.duration ?: (item.doubleMediaboxItem1 as? KUiDocument)?.videoDuration

			val rightIsVideo = item.doubleMediaboxItem2 is KUiRessortVideo ||
				(item.doubleMediaboxItem2 is KUiDocument && (item.doubleMediaboxItem2 as KUiDocument).type.isVideo)
			val rightVideoDuration = (item.doubleMediaboxItem2 as? KUiRessortVideo)?.duration ?: (item.doubleMediaboxItem2 as? KUiDocument)?.videoDuration

			bindVideoBar(videoBarBinding = kRowDoubleMediaVideoBarLeft, duration = leftVideoDuration, showVideoBar = leftIsVideo, overrideIcon = item.overrideIcon1)
			bindVideoBar(videoBarBinding = kRowDoubleMediaVideoBarRight, duration = rightVideoDuration, showVideoBar = rightIsVideo, overrideIcon = item.overrideIcon2)
		}

		/**
		 * Runs with the outer delegate as receiver, which gives it imageLoader and refHandler.
		 */
		private fun setMediaData(
			item: IUiDoubleMediaboxItem,
			titleView: TextView,
			headerView: TextView,
			mediaView: ImageView,
			container: View,
			otherImageViewRatio: Double?
		) = with(this@KAdDoubleMedia) {
			titleView.text = item.title
			titleView.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
			// The header is always hidden here, whatever the item holds.
			headerView.visibility = View.GONE
			val imageVariantTriple: Triple<KUiImageDeviceType, String, Double>? = item.imageVariants?.getImageVariantForScreenType()
			val imageURL: String? = imageVariantTriple?.second
			// With no usable variant, the screen-type default ratio stands in for this side.
			val ratio: Double = ((imageVariantTriple?.third) ?: getImageRatioForScreenType())
			// The smaller ratio gives the taller height, so the shorter image is stretched to
			// match the taller one. A null ratio for the other side falls back to the default.
			val calculatedRatio = minOf(ratio, otherImageViewRatio ?: getImageRatioForScreenType())

			// A positive width or height means layout has already happened, so sizing can be done
			// at once.
			if (mediaView.width > 0 || mediaView.height > 0) {
				val imageView = mediaView as ImageView
				val imageViewWidth = imageView.width.let { width ->
					// Width can be 0 or -1, fall back to the screen width then
					if (width == 0 || width == -1) {
						val wm = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
						val display = wm.defaultDisplay
						val size = Point()
						display.getSize(size)
						size.x
					} else {
						width
					}
				}
				// Height is width divided by ratio, truncated. For example, 540 / 2.73 = 197.8,
				// which becomes 197.
				val imageViewHeight = (imageViewWidth / calculatedRatio).toInt()

				imageView.layoutParams.width = imageViewWidth
				imageView.layoutParams.height = imageViewHeight

				imageView.requestLayout()

				// Loading comes after the new layout params are set, so the loader sees the
				// intended size.
				imageLoader.loadImage(mediaView, imageURL)
			} else {
				// The view is not measured yet, so size it on the first pre-draw that has a size
				var isKilled = false // Ensures the pre-draw is handled only once

				mediaView.viewTreeObserver.addOnPreDrawListener(
					object : ViewTreeObserver.OnPreDrawListener {

						override fun onPreDraw(): Boolean {
							// Returning true lets the frame draw. While both dimensions are still
							// 0 or less, the listener stays registered and waits for a later pass.
							if (isKilled || (!isKilled && mediaView.width <= 0 && mediaView.height <= 0)) {
								if (isKilled && mediaView.isAttachedToWindow) {
									mediaView.viewTreeObserver.removeOnPreDrawListener(this)
								}

								return true
							}

							// The flag is set before removal, so any later call only unregisters
							// and returns.
							isKilled = true
							mediaView.viewTreeObserver.removeOnPreDrawListener(this)

							val imageView = mediaView as ImageView
							val imageViewWidth = imageView.width.let { width ->
								// Width can be 0 or -1, fall back to the screen width then
								if (width == 0 || width == -1) {
									val wm = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
									val display = wm.defaultDisplay
									val size = Point()
									display.getSize(size)
									size.x
								} else {
									width
								}
							}
							val imageViewHeight = (imageViewWidth / calculatedRatio).toInt()

							imageView.layoutParams.width = imageViewWidth
							imageView.layoutParams.height = imageViewHeight

							imageView.requestLayout()

							imageLoader.loadImage(mediaView, imageURL)

							return true
						}
					}
				)
			}
			// The whole container is the click target, and a click hands the item's ref to
			// refHandler.
			setClickActionOnView(container, forceApplyRippleColor = true) { refHandler.handleRef(item.ref) }
		}

		/**
		 * Looks for the device-specific type first (landscape tablet, portrait tablet, otherwise
		 * phone), then 560_280, then DEFAULT, then the first entry. It returns null only for an
		 * empty list.
		 */
		private fun List<Triple<KUiImageDeviceType, String, Double>>.getImageVariantForScreenType(): Triple<KUiImageDeviceType, String, Double>? {
			var imageVariantTriple: Triple<KUiImageDeviceType, String, Double>? = when {
				ViewStyleHelper.instance.isTabletLandscape -> {
					this.firstOrNull { it.first == KUiImageDeviceType.TYPE_1012_570 }
				}

				ViewStyleHelper.instance.isTabletPortrait -> {
					this.firstOrNull { it.first == KUiImageDeviceType.TYPE_942_530 }
				}

				else -> this.firstOrNull { it.first == KUiImageDeviceType.TYPE_280_210 }
			}

			if (imageVariantTriple == null) {
				imageVariantTriple = this.firstOrNull { it.first == KUiImageDeviceType.TYPE_560_280 }
			}

			return imageVariantTriple ?: this.firstOrNull { it.first == KUiImageDeviceType.DEFAULT } ?: this.firstOrNull()
		}

		/**
		 * Landscape tablet is checked first, so it gets 2.0 before the broader isTablet branch
		 * applies. Portrait tablet and phone landscape get 2.73, and anything else gets 1.33.
		 */
		private fun getImageRatioForScreenType(): Double = when {
			ViewStyleHelper.instance.isTabletLandscape -> 2.0
			ViewStyleHelper.instance.isTablet || ViewStyleHelper.instance.isPhoneLandscape -> 2.73

			else -> 1.33
		}
	}
}
