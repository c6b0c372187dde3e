/*
 * Renders a KUiLine row: the delegate claims KUiLine items, inflates KRowLineBinding and lets
 * TableLineViewHolder colour the line view and set its height from resources.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowLineBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiLine
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdLine(adConfig: AdConfig) : KAbsAdViewBinding<KUiLine, KAdLine.TableLineViewHolder, KRowLineBinding>(adConfig) {
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowLineBinding {
        return KRowLineBinding.inflate(layoutInflater, root, false)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiLine
    }



    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowLineBinding): KAdLine.TableLineViewHolder {
        return TableLineViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiLine, viewHolder: KAdLine.TableLineViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Not inner, so it holds no reference to the delegate.
     */
    class TableLineViewHolder(binding: KRowLineBinding) : KAbsViewBindingViewHolder<KUiLine, KRowLineBinding>(binding) {

        override fun KRowLineBinding.bindView(item: KUiLine, payloads: List<Any>?) {
            // item.color is used as a resource id passed to setBackgroundResource, not as a colour
            // value.
            kRowLineLine.setBackgroundResource(item.color)
            val layoutParams = kRowLineLine.layoutParams
            // item.height is a dimension resource id; getDimensionPixelSize turns it into whole
            // pixels, and the height is written into the view's own params object.
            layoutParams.height = itemView.context.resources.getDimensionPixelSize(item.height)
        }

    }
}
