/*
 * Adapter delegate that claims every UiSocialMedia item, inflates a social media row for it and
 * gives binding to a nested view holder. The holder gets the imageLoader and refHandler that the
 * base delegate makes available, and passes both on to the row's SocialMediaView on each bind.
 */
package com.tickaroo.kickerlib.ui.delegates.socialmedia

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.databinding.RowSocialmediaBinding
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia
import com.tickaroo.kickerlib.ui.views.socialmedia.SocialMediaView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

@Deprecated("Use KAdSocialMedia instead! only use this one in v4!")
class AdSocialMedia(
        adConfig: AdConfig
) : KAbsAdViewBinding<UiSocialMedia, AdSocialMedia.SocialMediaViewHolder, RowSocialmediaBinding>(adConfig) {

	/**
	 * Matching goes by runtime type alone; the surrounding items list and the position do not
	 * affect the result.
	 */
	override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
		return item is UiSocialMedia
	}

	override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowSocialmediaBinding {
		// The parent is only used for layout parameters; attachToParent stays false because
		// RecyclerView attaches item views itself.
		return RowSocialmediaBinding.inflate(layoutInflater, root, false)
	}

	override fun onCreateViewHolder(parent: ViewGroup, binding: RowSocialmediaBinding): SocialMediaViewHolder {
		return SocialMediaViewHolder(binding, imageLoader, refHandler)
	}

	/**
	 * Payloads are ignored, so every bind, partial updates included, redraws the whole row from
	 * the item.
	 */
	override fun onBindViewHolderForSmallLayout(item: UiSocialMedia, viewHolder: SocialMediaViewHolder, payloads: MutableList<Any>) {
		viewHolder.bindView(item)
	}

    class SocialMediaViewHolder(
        binding: RowSocialmediaBinding,
        val imageLoader: IImageLoader,
        val refHandler: IRefHandler
	) : KAbsViewBindingViewHolder<UiSocialMedia, RowSocialmediaBinding>(binding) {

        override fun RowSocialmediaBinding.bindView(item: UiSocialMedia, payloads: List<Any>?) {
            // The last flag is true only when the item carries a playerRef, so items without one
            // pass false.
            socialmediaView.bindView(item, imageLoader, refHandler, item.playerRef != null)
        }
    }
}
