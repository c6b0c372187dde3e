/*
 * Renders a section header row in a RecyclerView list. isForViewType claims KUiRessortHeader
 * items, getViewBinding inflates the row, and onCreateViewHolder adjusts padding and span once per
 * holder. HeaderViewHolder.bindView then fills in the headline, colors, optional icon and click
 * action on every reuse. The colors come from the item's type.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowRessortHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.KUiRessortHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

class KAdRessortHeader(adConfig: AdConfig) : KAbsAdViewBinding<KUiRessortHeader, KAdRessortHeader.HeaderViewHolder, KRowRessortHeaderBinding>(adConfig) {

    override fun onBindViewHolderForSmallLayout(item: KUiRessortHeader, viewHolder: HeaderViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Runs once per holder, so layout tweaks that never change with the item belong here rather
     * than in bindView. The safe cast sets full span only when the list uses a staggered grid and
     * leaves other layout managers untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowRessortHeaderBinding): HeaderViewHolder {
        // Only the big layout gets the extra 16 dp bottom gap, which dip converts to pixels for
        // the screen density.
        if (isBigLayout) {
            binding.root.bottomPadding = parent.context.dip(16)
        }

        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true

        return HeaderViewHolder(binding)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiRessortHeader
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowRessortHeaderBinding {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing root still
        // gives the row layout params that onCreateViewHolder can cast.
        return KRowRessortHeaderBinding.inflate(layoutInflater, root, false)
    }

    inner class HeaderViewHolder(binding: KRowRessortHeaderBinding) : KAbsViewBindingViewHolder<KUiRessortHeader, KRowRessortHeaderBinding>(binding), PluginClick {
        override var rippleApplied: Boolean = false

        override fun KRowRessortHeaderBinding.bindView(item: KUiRessortHeader, payloads: List<Any>?) {
            ressortHeaderHeadline.text = item.headline
            binding.root.backgroundColorResource = item.type.backgroundColorRes
            ressortHeaderHeadline.textColorResource = item.type.textColorRes

            // Set on every bind so that a recycled holder doesn't keep the previous row's icon. A
            // null or blank address hides it.
            ressortHeaderIcon.visibility = if(item.icon.isNullOrBlank()) View.GONE else View.VISIBLE

            // The tint is set or cleared each time, because a reused view would otherwise keep the
            // previous item's filter.
            item.icon?.let { adress ->
                if(item.tintIcon) ressortHeaderIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.kicker_red))
                else ressortHeaderIcon.clearColorFilter()

                imageLoader.loadImage(ressortHeaderIcon, adress)
            }

            // The row is clickable only when the item carries a ref. backgroundColor is the row's
            // own background resource, resolved to a color int.
            setClickActionOnView(itemView,
                    isClickable = item.ref != null,
                    backgroundColor = ContextCompat.getColor(itemView.context, item.type.backgroundColorRes)) {
                refHandler.handleRef(item.ref!!)
            }
        }
    }
}
