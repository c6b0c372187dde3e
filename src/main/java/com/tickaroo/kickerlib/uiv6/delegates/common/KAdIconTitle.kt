/*
 * Shows a row with a title, an optional subtitle and an optional left icon. The icon comes from a
 * team logo, a league logo, an image URL or a resource. KAdIconTitle only matches KUiIconTitle
 * items and builds a holder that gets the image loader and ref handler. All display work happens
 * in IconTitleViewHolder.bindView, which also sets the item's alpha on the title, subtitle and
 * icon. It makes the row clickable when the item has a ref or an action.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowIconTitleBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiIconTitle
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * A class which displays a Title with a Subtitle, on the left aligned icons
 */
class KAdIconTitle(
        config: AdConfig
) : KAbsAdViewBinding<KUiIconTitle, KAdIconTitle.IconTitleViewHolder, KRowIconTitleBinding>(config) {

    /**
     * Checks whether [item] is KUiIconTitle or not
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiIconTitle
    }

    /**
     * Creates [KRowIconTitleBinding]
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowIconTitleBinding {
        return KRowIconTitleBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Creates [IconTitleViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowIconTitleBinding): KAdIconTitle.IconTitleViewHolder {
        return IconTitleViewHolder(binding, imageLoader, refHandler)
    }

    /**
     * Binds view
     */
    override fun onBindViewHolderForSmallLayout(item: KUiIconTitle, viewHolder: KAdIconTitle.IconTitleViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class IconTitleViewHolder(
            binding: KRowIconTitleBinding,
            private val imageLoader: IImageLoader,
            private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiIconTitle, KRowIconTitleBinding>(binding), PluginClick {
        override var rippleApplied = false

        override fun KRowIconTitleBinding.bindView(item: KUiIconTitle, payloads: List<Any>?) {
            with(kIconTextTitle) {
                text = item.title
                alpha = item.alpha
            }
            with(kIconTextSubtitle) {
                text = item.subtitle
                alpha = item.alpha
                // The subtitle shows only when it is non-null and not blank. Null, empty or
                // whitespace-only text hides it with GONE, so it takes no space.
                visibility = if (item.subtitle?.isBlank() == false) View.VISIBLE else View.GONE
            }

            //placeholder for no icon picture is some transparent form
            val placeholder = if(item.defaultToKlodeckel) null else R.color.transparent

            //the icon
            when {
                // Icon sources are tried in a fixed order: teamId, then leagueId, then icon, then
                // iconRes. Only the first non-blank one is loaded. Loaders get the transparent
                // colour as placeholder unless defaultToKlodeckel is set; then placeholder is null
                // and the k_logo_klodeckel drawable is used.
                item.teamId?.isBlank() == false -> imageLoader.loadTeamLogo(kIconTextIcon, "0", teamId = item.teamId, placeholder = placeholder ?: R.drawable.k_logo_klodeckel)
                item.leagueId?.isBlank() == false -> imageLoader.loadLeagueLogo(kIconTextIcon, "0", leagueId = item.leagueId, placeholder = placeholder ?: R.drawable.k_logo_klodeckel)
                item.icon?.isBlank() == false -> item.icon?.let { imageLoader.loadImage(kIconTextIcon, it, placeholderRes = placeholder ?: R.drawable.k_logo_klodeckel) }
                // A resource icon is only used when teamId, leagueId and icon are all null or
                // blank.
                item.iconRes != null -> kIconTextIcon.setImageResource((item.iconRes!!))
            }

            // Visibility checks the same four sources as the when block. The icon stays visible
            // whenever one of them would load something, and is GONE otherwise, so no empty space
            // is left.
            kIconTextIcon.alpha = item.alpha
            //hide icon if there is no image which will be loaded or no resid
            kIconTextIcon.visibility =
                    if ((item.icon?.isBlank() == false) || (item.teamId?.isBlank() == false) || (item.leagueId?.isBlank() == false) || item.iconRes != null) View.VISIBLE
                    else View.GONE

            //ripple and click
            setClickActionOnView(itemView, isClickable = (item.ref != null || item.action != null)) {
                // If the item has both a ref and an action, one click hands both to refHandler,
                // ref first.
                item.ref?.let { refHandler.handleRef(it) }
                item.action?.let { refHandler.handleAction(it) }
            }
        }
    }
}
