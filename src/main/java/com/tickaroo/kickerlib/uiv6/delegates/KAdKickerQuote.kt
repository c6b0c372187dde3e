/*
 * Binds a KUiKickerQuote item into a quote row. The delegate accepts only items of that type,
 * inflates the row layout and hands binding to the inner view holder. The holder fills the title,
 * author image, author, subtitle, quote and credit. It also picks a background image variant for
 * the current device and sizes that view from the variant's aspect ratio before loading it. If the
 * background view has no size yet, sizing and loading wait for a pre-draw listener.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowKickerQuoteBinding
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant
import com.tickaroo.kickerlib.uiv6.model.KUiKickerQuote
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * this is the class used to bind the kicker quote
 */
class KAdKickerQuote(adConfig: AdConfig) :
	KAbsAdViewBinding<KUiKickerQuote, KAdKickerQuote.KickerQuoteViewHolder, KRowKickerQuoteBinding>
		(adConfig) {

	override fun onCreateViewHolder(parent: ViewGroup, binding: KRowKickerQuoteBinding): KickerQuoteViewHolder {
		return KickerQuoteViewHolder(binding)
	}

	override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowKickerQuoteBinding {
		return KRowKickerQuoteBinding.inflate(layoutInflater, root, false)
	}

	override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
		return item is KUiKickerQuote
	}

	override fun onBindViewHolderForSmallLayout(item: KUiKickerQuote, viewHolder: KickerQuoteViewHolder, payloads: List<Any>) {
		viewHolder.bindView(item)
	}

	inner class KickerQuoteViewHolder(binding: KRowKickerQuoteBinding) : KAbsViewBindingViewHolder<KUiKickerQuote, KRowKickerQuoteBinding>(binding) {

		init {
			// clip the author image to its outline
			binding.kRowKickerQuoteAuthorImage.clipToOutline = true
		}

		override fun KRowKickerQuoteBinding.bindView(item: KUiKickerQuote, payloads: List<Any>?) {
			// bind the simple view fields
			kRowKickerQuoteTitle.text = itemView.context.getStringFancy(R.string.kt_100_years_kicker)
			imageLoader.loadImage(kRowKickerQuoteAuthorImage, item.image)
			// The loader is called even for a null or empty image; the view is then hidden here.
			kRowKickerQuoteAuthorImage.visibility = if (item.image.isNullOrEmpty()) View.GONE else View.VISIBLE
			kRowKickerQuoteAuthor.text = item.author
			kRowKickerQuoteAuthorSubtitle.text = item.authorSubtitle

			// find the best background image candidate
			val bestImageCandidate = item.imageVariants.findBestMatchingVariant(
				false,
				ViewStyleHelper.getInstance().isPhonePortrait,
				ViewStyleHelper.getInstance().isTablet
			)
			// No variant matched the current flags, so the background is removed from the layout
			// instead of showing an empty area.
			if (bestImageCandidate == null) {
				kRowKickerQuoteBackground.visibility = View.GONE
			} else {
				// The matched variant is a triple: the second value is the URL and the third is
				// the width-to-height ratio used for sizing.
				val url = bestImageCandidate.second
				val ratio: Double = bestImageCandidate.third

				val imageView = kRowKickerQuoteBackground
				// Shared with the pre-draw listener below so that its sizing and loading run at
				// most once, even if onPreDraw fires several times.
				var isKilled = false
				// scale the image only once the view width and height are known
				if (imageView.width > 0 || imageView.height > 0) {
					// A root width of 0 or -1 is not usable, so the display width is taken
					// instead.
					var width = root.width
					if (width == 0 || width == -1) {
						val wm = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
						val size = Point()
						wm.defaultDisplay.getSize(size)
						width = size.x
					}
					// Height follows from the ratio: a width of 1080 and a ratio of 1.5 give
					// 720.0, which is truncated to 720 px.
					val contentHeight = width.toDouble() / ratio
					imageView.layoutParams.width = width
					imageView.layoutParams.height = contentHeight.toInt()
					imageView.requestLayout()
					imageLoader.loadImage(kRowKickerQuoteBackground, url)
				} else {
					// view height and width unknown yet -> query it before use
					imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
						override fun onPreDraw(): Boolean {
							// Only the first call that sees a non-zero size does the work; it
							// marks itself done and unregisters before sizing.
							if (!isKilled && (imageView.width > 0 || imageView.height > 0)) {
								isKilled = true
								imageView.viewTreeObserver.removeOnPreDrawListener(this)
								var width = root.width
								if (width == 0 || width == -1) {
									val wm = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
									val size = Point()
									wm.defaultDisplay.getSize(size)
									width = size.x
								}
								val contentHeight = width.toDouble() / ratio
								imageView.layoutParams.width = width
								imageView.layoutParams.height = contentHeight.toInt()
								imageView.requestLayout()
								imageLoader.loadImage(kRowKickerQuoteBackground, url)
							} else if (isKilled && imageView.isAttachedToWindow) {
								imageView.viewTreeObserver.removeOnPreDrawListener(this)
							}
							// Returning true lets the pending frame draw in every case.
							return true
						}
					})
				}
				// The view is shown right away, even when sizing and loading are still deferred to
				// the listener.
				kRowKickerQuoteBackground.visibility = View.VISIBLE
			}

			// bind the text and image credit
			kRowKickerQuoteText.text = item.quote
			kRowKickerQuoteCredit.text = item.imageCredit
			// The credit line is hidden when the credit is null or empty.
			kRowKickerQuoteCredit.visibility = if (item.imageCredit.isNullOrEmpty()) View.GONE else View.VISIBLE
		}
	}
}
