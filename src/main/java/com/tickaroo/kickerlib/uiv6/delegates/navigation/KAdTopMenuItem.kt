/*
 * Adapter delegate that claims KUiTopMenuItem entries from a screen list, inflates the top-menu
 * row binding and fills it through an inner view holder. onCreateViewHolder reads two icon text
 * sizes from resources once per holder, and each bind picks one of them depending on whether the
 * item's type shows the hexagon badge. Title, icon, subtitle and separators follow the item and
 * its type flags. Clicks go through PluginClick and forward the item's ref to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.navigation

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTopMenuItemBinding
import com.tickaroo.kickerlib.uiv6.model.menu.KUiTopMenuItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTopMenuItem(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiTopMenuItem, KAdTopMenuItem.TopMenuItemViewHolder, KRowTopMenuItemBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTopMenuItem
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTopMenuItemBinding {
        return KRowTopMenuItemBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTopMenuItemBinding): TopMenuItemViewHolder {

        // Both sizes come from getDimensionPixelSize as whole pixels and are kept as holder
        // fields, so bindView applies them with COMPLEX_UNIT_PX and does not read resources again
        // on each bind.
        val textSizeSmall = parent.context.resources.getDimensionPixelSize(R.dimen.k_size_menu_text_icon_small).toFloat()
        val textSizeBig = parent.context.resources.getDimensionPixelSize(R.dimen.k_size_menu_text_icon).toFloat()

        return TopMenuItemViewHolder(binding, textSizeSmall, textSizeBig)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiTopMenuItem,
        viewHolder: TopMenuItemViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not passed on, so every bind, partial updates included, redraws the whole
        // row.
        viewHolder.bindView(item)
    }

    inner class TopMenuItemViewHolder(
        binding: KRowTopMenuItemBinding,
        private val textSizeSmall: Float,
        private val textSizeBig: Float
    ) : KAbsViewBindingViewHolder<KUiTopMenuItem, KRowTopMenuItemBinding>(binding), PluginClick {

        /**
         * Flag required by PluginClick; it starts false for each new holder.
         */
        override var rippleApplied: Boolean = false

        override fun KRowTopMenuItemBinding.bindView(
            item: KUiTopMenuItem,
            payloads: List<Any>?
        ) {
            kRowTopMenuItemText.text = item.title
            // This visibility can be overridden below when the type shows the hexagon.
            kRowTopMenuItemIcon.isVisible = item.type.showIcon
            kRowTopMenuItemIcon.text = item.icon

            kRowTopMenuItemSubtitle.isVisible = item.type.showSubtitle
            kRowTopMenuItemSubtitle.text = item.subTitle

            // With showHex the icon is forced visible even if showIcon is false and drawn in the
            // small size inside the hexagon; otherwise it uses the big size and keeps the
            // visibility set from showIcon.
            if (item.type.showHex) {
                kRowTopMenuItemIcon.isVisible = true
                kRowTopMenuItemIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall)
                kRowTopMenuItemHexagon.isVisible = true
            } else {
                kRowTopMenuItemIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBig)
                kRowTopMenuItemHexagon.isVisible = false
            }

            // The row is clickable only when item.ref is non-null, and the lambda checks ref
            // again, so a null ref does nothing.
            setClickActionOnView(
                itemView,
                isClickable = item.ref != null,
                backgroundColor = ContextCompat.getColor(itemView.context, R.color.kicker_red_live)
            ) {
                val ref = item.ref
                if (ref != null) {
                    refHandler.handleRef(ref)
                }
            }

            // Both separators are shown or hidden together from the single showBorders flag.
            kRowTopMenuItemSeparatorEnd.isVisible = item.showBorders
            kRowTopMenuItemSeparatorBottom.isVisible = item.showBorders
        }
    }
}
