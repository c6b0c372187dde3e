/*
 * Binds KUiLeagueTeaser items into league teaser rows that show a name and an icon and navigate on
 * click. In big layout the delegate enlarges the name height and icon size by scaleFactor when it
 * creates each view holder. The holder sets the name, loads the icon and attaches a click action
 * that passes the item's ref to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowLeagueTeaserBinding
import com.tickaroo.kickerlib.uiv6.model.KUiLeagueTeaser
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdLeagueTeaser(config: AdConfig) :
	KAbsAdViewBinding<KUiLeagueTeaser, KAdLeagueTeaser.LeagueTeaserViewholder, KRowLeagueTeaserBinding>(
		config
	) {

	override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
		return item is KUiLeagueTeaser
	}

	override fun getViewBinding(
		layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowLeagueTeaserBinding {
		return KRowLeagueTeaserBinding.inflate(layoutInflater, root, false)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup, binding: KRowLeagueTeaserBinding): LeagueTeaserViewholder {
		// Scaling happens once per holder at creation, so rebinding never compounds it. For
		// example, a height of 40 with a scaleFactor of 1.5 becomes 60; fractions are truncated by
		// toInt.
		if (isBigLayout) {
			binding.kRowLeagueTeaserName.layoutParams.height =
				(binding.kRowLeagueTeaserName.layoutParams.height * scaleFactor).toInt()
			binding.kRowLeagueTeaserIcon.layoutParams.width =
				(binding.kRowLeagueTeaserIcon.layoutParams.width * scaleFactor).toInt()
			binding.kRowLeagueTeaserIcon.layoutParams.height =
				(binding.kRowLeagueTeaserIcon.layoutParams.height * scaleFactor).toInt()
		}

		// The delegate's imageLoader and refHandler are passed in and kept as the holder's own
		// properties.
		return LeagueTeaserViewholder(binding, imageLoader, refHandler)
	}

	override fun onBindViewHolderForSmallLayout(
		item: KUiLeagueTeaser, viewHolder: LeagueTeaserViewholder, payloads: List<Any>) {
		viewHolder.bindView(item)
	}

	inner class LeagueTeaserViewholder constructor(
		binding: KRowLeagueTeaserBinding,
		val imageLoader: IImageLoader,
		val refHandler: IRefHandler)
		: KAbsViewBindingViewHolder<KUiLeagueTeaser, KRowLeagueTeaserBinding>(binding), PluginClick {
		// whether the ripple background has been applied
		override var rippleApplied: Boolean = false

		override fun KRowLeagueTeaserBinding.bindView(item: KUiLeagueTeaser, payloads: List<Any>?) {
			kRowLeagueTeaserName.text = item.leagueName
			imageLoader.loadImage(kRowLeagueTeaserIcon, item.icon)
			// The click action is set again on every bind, so it always uses the item bound last.
			setClickActionOnView(itemView) {
				// item.ref must be non-null when the row is clicked; the !! throws otherwise.
				refHandler.handleRef(item.ref!!)
			}
		}
	}

}
