/*
 * Binds a social-media header row in a RecyclerView-style adapter. The delegate claims every
 * KUiSocialMediaHeader item, inflates KRowSocialMediaHeaderBinding without attaching it to the
 * parent, and wraps it in SocialMediaHeaderViewHolder. For the small layout, binding fills the
 * title, an optional date and an icon taken from one of three sources. It also sets a click action
 * that passes the item's ref to refHandler. Because holders are reused across items, each bind
 * rewrites or clears view state that an earlier item may have set.
 */
package com.tickaroo.kickerlib.uiv6.delegates.socialmedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowSocialMediaHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.socialmedia.KUiSocialMediaHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.imageResource

class KAdSocialMediaHeader(adConfig: AdConfig) : KAbsAdViewBinding<KUiSocialMediaHeader, KAdSocialMediaHeader.SocialMediaHeaderViewHolder, KRowSocialMediaHeaderBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiSocialMediaHeader
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowSocialMediaHeaderBinding {
        // attachToRoot is false because the adapter adds the returned row view to the list itself.
        return KRowSocialMediaHeaderBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowSocialMediaHeaderBinding): SocialMediaHeaderViewHolder {
        return SocialMediaHeaderViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiSocialMediaHeader, viewHolder: SocialMediaHeaderViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class SocialMediaHeaderViewHolder(binding: KRowSocialMediaHeaderBinding) : KAbsViewBindingViewHolder<KUiSocialMediaHeader, KRowSocialMediaHeaderBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowSocialMediaHeaderBinding.bindView(item: KUiSocialMediaHeader, payloads: List<Any>?) {
            kRowSocialMediaHeaderTitle.text = item.title

            kRowSocialMediaHeaderDate.apply {
                // A blank time hides the date just as null does, so "  " gives GONE and the row
                // shows no empty date gap.
                visibility = if (item.time.isNullOrBlank()) View.GONE else View.VISIBLE
                text = item.time
            }

            // The icon source goes in this order: a local iconResource wins, then a non-blank
            // teamId, then a non-blank circularIconUrl. If none of them is set, this bind leaves
            // the icon view as it was.
            item.iconResource?.let {
                kRowSocialMediaHeaderIcon.imageResource = it
                // Each branch sets background, scale type and outline clipping explicitly, because
                // a reused holder may still carry the circle styling from an earlier item.
                kRowSocialMediaHeaderIcon.setBackgroundResource(0)
                kRowSocialMediaHeaderIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                kRowSocialMediaHeaderIcon.clipToOutline = false
            } ?: run {
                if (item.teamId.isNullOrBlank().not()) {
                    imageLoader.loadTeamLogo(
                            kRowSocialMediaHeaderIcon,
                            "0",
                            item.teamId,
                            R.color.transparent,
                            8
                    )

                    kRowSocialMediaHeaderIcon.setBackgroundResource(0)
                    kRowSocialMediaHeaderIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    kRowSocialMediaHeaderIcon.clipToOutline = false
                } else if (item.circularIconUrl.isNullOrBlank().not()) {
                    imageLoader.loadImage(kRowSocialMediaHeaderIcon, item.circularIconUrl)
                    // The circle background provides the view's outline, and clipToOutline true
                    // crops the center-cropped image to that circle.
                    kRowSocialMediaHeaderIcon.setBackgroundResource(R.drawable.k_background_circle)
                    kRowSocialMediaHeaderIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                    kRowSocialMediaHeaderIcon.clipToOutline = true
                }
            }

            item.ref?.let { ref ->
                setClickActionOnView(root) {
                    refHandler.handleRef(ref)
                }
            }
            // Without a ref the listener is removed and clicks are disabled, so a reused holder
            // does not keep an earlier item's ref action.
            if (item.ref == null) {
                root.setOnClickListener(null)
                root.isClickable = false
            }
        }
    }
}
