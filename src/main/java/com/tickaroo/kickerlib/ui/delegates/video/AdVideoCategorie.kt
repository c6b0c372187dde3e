/*
 * Renders a UiVideoCategory row that shows the category name in upper case. When the item has an
 * action, tapping the row triggers that action. The delegate selects items by type, inflates the
 * row unattached and creates the holders. The holder is an inner class so that bindView can reach
 * the delegate's refHandler directly.
 */
package com.tickaroo.kickerlib.ui.delegates.video

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.toUpperCaseFancy
import com.tickaroo.kickerlib.ui.databinding.RowVideoCategorieBinding
import com.tickaroo.kickerlib.ui.model.UiVideoCategory
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdVideoCategorie(adConfig: AdConfig) : KAbsAdViewBinding<UiVideoCategory, AdVideoCategorie.VideoCategorieViewHolder, RowVideoCategorieBinding>(adConfig) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiVideoCategory
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowVideoCategorieBinding {
        return RowVideoCategorieBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowVideoCategorieBinding): VideoCategorieViewHolder {
        return VideoCategorieViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: UiVideoCategory, viewHolder: VideoCategorieViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * This holder is inner, unlike the tip holders that receive refHandler through their
     * constructor. Each holder therefore keeps a reference to the delegate instance that created
     * it.
     */
    inner class VideoCategorieViewHolder(binding: RowVideoCategorieBinding) : KAbsViewBindingViewHolder<UiVideoCategory, RowVideoCategorieBinding>(binding), PluginClick {
        override var rippleApplied = false

        override fun RowVideoCategorieBinding.bindView(item: UiVideoCategory, payloads: List<Any>?) {
            videoListTitle.text = item.name.toUpperCaseFancy()
            // A null action leaves the row not clickable. The lambda reads item.action again with
            // !! when clicked, relying on clicks arriving only for an item that had an action.
            setClickActionOnView(itemView, isClickable = item.action != null,
                    f = { refHandler.handleAction(item.action!!) })
        }
    }
}
