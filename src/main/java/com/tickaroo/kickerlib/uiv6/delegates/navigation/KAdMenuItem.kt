/*
 * Turns menu entries into rows of a list adapter. The delegate claims any KUiMenuItem and inflates
 * a detached row binding. It wraps that binding in a MenuItemViewHolder, and when a small layout
 * is bound it passes the item straight to that holder. The holder fills in the title, the icon,
 * the click handling and the separators, all in one bind step.
 */
package com.tickaroo.kickerlib.uiv6.delegates.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.isDarkModeEnabled
import com.tickaroo.kickerlib.uiv6.databinding.KRowMenuItemBinding
import com.tickaroo.kickerlib.uiv6.model.menu.KUiMenuItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdMenuItem(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiMenuItem, KAdMenuItem.MenuItemViewHolder, KRowMenuItemBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiMenuItem

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMenuItemBinding {
        // Passing false leaves the view detached, because RecyclerView attaches rows to the parent
        // itself.
        return KRowMenuItemBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMenuItemBinding): MenuItemViewHolder {
        return MenuItemViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiMenuItem, viewHolder: MenuItemViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class MenuItemViewHolder(binding: KRowMenuItemBinding) : KAbsViewBindingViewHolder<KUiMenuItem, KRowMenuItemBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowMenuItemBinding.bindView(item: KUiMenuItem, payloads: List<Any>?) {
            kRowMenuItemText.text = item.title

            // Titles containing a space are allowed to wrap onto a second line
            kRowMenuItemText.setLines(if (item.title.contains(" ").not()) 1 else 2)

            // A bundled icon resource wins. Only when it is null is the icon loaded by URL, using
            // the dark URL in dark mode if one is set and otherwise the normal one.
            if (item.iconResId == null) {
                imageLoader.loadImage(
                    imageView = kRowMenuItemIcon,
                    url = if (itemView.context.isDarkModeEnabled()) item.icondark ?: item.icon else item.icon
                )
            } else {
                kRowMenuItemIcon.setImageResource(item.iconResId!!)
            }

            // The row is clickable only if there is a ref or an action. When both are set, a tap
            // handles the ref first and then the action.
            this@MenuItemViewHolder.setClickActionOnView(
                root,
                isClickable = item.ref != null || item.action != null
            ) {
                item.ref?.also {
                    refHandler.handleRef(it)
                }
                item.action?.also {
                    refHandler.handleAction(it)
                }
            }

            // Both separators follow the same flag, so they are shown or hidden together.
            kRowMenuItemSeparatorBottom.isVisible = item.showBorders
            kRowMenuItemSeparatorEnd.isVisible = item.showBorders
        }
    }
}
