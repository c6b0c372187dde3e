/*
 * Renders KUiEventInternalBanner items in a list as a banner row with optional text, colours and a
 * sized logo under a fixed disclaimer label. isForViewType claims only that item type. The binding
 * is inflated unattached and wrapped in the view holder, whose init sets the disclaimer once and
 * whose bindView restyles the row for each item. Show and click tracking actions and the item's
 * ref all go through the delegate's refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.model.screen.Padding
import com.tickaroo.kickerlib.uiv6.databinding.KRowEventInternalBannerBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventInternalBanner
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdEventInternalBanner(config: AdConfig) : KAbsAdViewBinding<KUiEventInternalBanner, KAdEventInternalBanner.EventInternalBannerViewHolder, KRowEventInternalBannerBinding>(config) {

	override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
		return item is KUiEventInternalBanner
	}

	override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowEventInternalBannerBinding {
		return KRowEventInternalBannerBinding.inflate(layoutInflater, root, false)
	}

	override fun onCreateViewHolder(parent: ViewGroup, binding: KRowEventInternalBannerBinding): EventInternalBannerViewHolder {
		return EventInternalBannerViewHolder(binding)
	}

	override fun onBindViewHolderForSmallLayout(item: KUiEventInternalBanner, viewHolder: EventInternalBannerViewHolder, payloads: List<Any>) {
		viewHolder.bindView(item)
	}

	inner class EventInternalBannerViewHolder(binding: KRowEventInternalBannerBinding) : KAbsViewBindingViewHolder<KUiEventInternalBanner, KRowEventInternalBannerBinding>(binding) {

		init {
			// The disclaimer does not depend on the item, so it is set once when the holder is
			// created rather than on every bind.
			binding.kRowEventInternalBannerMinute.text = itemView.context.getStringFancy(R.string.k_ad_disclaimer)
		}

		override fun KRowEventInternalBannerBinding.bindView(item: KUiEventInternalBanner, payloads: List<Any>?) {
			// This runs on every bind, so a row that is rebound after scrolling fires its show
			// action again.
			item.showTrackAction?.let { this@KAdEventInternalBanner.refHandler.handleAction(it) }
			kRowEventInternalBannerText.text = item.text
			// Null or empty text hides the view with GONE, so it also takes no space in the
			// layout.
			kRowEventInternalBannerText.visibility = if (item.text?.isNotEmpty() == true) View.VISIBLE else View.GONE

			// Each branch sets a colour, so a recycled row never keeps the previous item's colour;
			// Color.parseColor throws on a string it cannot parse.
			item.textOptions.let { options ->
				options.textColor?.let {
					kRowEventInternalBannerText.setTextColor(Color.parseColor(it))
				} ?: run {
					kRowEventInternalBannerText.setTextColor(ContextCompat.getColor(itemView.context, R.color.k_text))
				}

				kRowEventInternalBannerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize)
				kRowEventInternalBannerText.gravity = options.textAlignment
			}

			// As with the text colour, the fallback resets a background that a previously bound
			// item may have set.
			item.backColor?.let {
				kRowEventInternalBannerBackground.setBackgroundColor(Color.parseColor(it))
			} ?: run {
				kRowEventInternalBannerBackground.setBackgroundResource(R.color.tik_background_screen_item)
			}

			with(kRowEventInternalBannerLogo) {
				var params: ViewGroup.LayoutParams
				// imgWidth is a multiplier on the screen width, capped by the dimen. For example,
				// a 1080 px screen capped at 800 px with imgWidth 0.5 gives 400 px, and imgRatio
				// 0.25 then gives a height of 100 px.
				if ((item.imageOptions?.imgWidth ?: 0f) > 0f) {
					item.imageOptions!!.run {

						//maybe screen width is larger, but design limits the width to max_width_* dp
						val wm: WindowManager = itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
						val display: Display = wm.defaultDisplay
						val size = Point()
						display.getSize(size)
						val realScreenWidth = Math.min(size.x, itemView.context.resources.getDimensionPixelSize(R.dimen.k_maxWidth_dazn_banner))
						val targetWidth = realScreenWidth * imgWidth!!
						params = kRowEventInternalBannerLogo.layoutParams
						(params as ConstraintLayout.LayoutParams).width = targetWidth.toInt()
						imgRatio?.toDouble()?.let {
							params.height = (targetWidth * it).toInt()
						}
					}
				} else {
					params = kRowEventInternalBannerLogo.layoutParams
					// Without a positive width, both sizes go back to WRAP_CONTENT, which undoes
					// the sizing from an earlier item.
					params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
					params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
				}
				// Assigning layoutParams again makes the view request a new layout with the
				// changed size.
				layoutParams = params
			}
			// apply optional image padding
			(item.imageOptions?.imgPadding ?: Padding()).apply(kRowEventInternalBannerLogo)

			imageLoader.loadImage(kRowEventInternalBannerLogo, item.imageUrl)
			// The load is always requested, but a null or empty URL hides the logo.
			kRowEventInternalBannerLogo.visibility = if (item.imageUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE

			// A click does nothing when ref is null; otherwise the click tracking action is
			// handled before the ref.
			root.setOnClickListener {
				item.ref?.let { ref ->
					item.clickTrackAction?.let { this@KAdEventInternalBanner.refHandler.handleAction(it) }
					refHandler.handleRef(ref)
				}
			}
		}
	}
}
