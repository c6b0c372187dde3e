/*
 * Turns menu section headers into rows of the same adapter. The delegate claims any KUiMenuSection
 * and inflates a detached row binding. Its holder then writes the section title into that row.
 */
package com.tickaroo.kickerlib.uiv6.delegates.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowMenuSectionBinding
import com.tickaroo.kickerlib.uiv6.model.menu.KUiMenuSection
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdMenuSection(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiMenuSection, KAdMenuSection.MenuSectionViewHolder, KRowMenuSectionBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiMenuSection

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMenuSectionBinding {
        // Passing false leaves the view detached, because RecyclerView attaches rows to the parent
        // itself.
        return KRowMenuSectionBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMenuSectionBinding): MenuSectionViewHolder {
        return MenuSectionViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiMenuSection, viewHolder: MenuSectionViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * This holder uses no state from the delegate, so it is a nested class and not an inner one.
     */
    class MenuSectionViewHolder(binding: KRowMenuSectionBinding) : KAbsViewBindingViewHolder<KUiMenuSection, KRowMenuSectionBinding>(binding) {

        override fun KRowMenuSectionBinding.bindView(item: KUiMenuSection, payloads: List<Any>?) {
            // The binding's root view is itself the text view, so the title goes directly onto it.
            root.text = item.title
        }
    }
}
