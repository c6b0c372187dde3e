/*
 * Renders a liveblog header row of title plus optional date inside an ad-aware adapter delegate.
 * The delegate claims any KUiHeaderLiveblog item, inflates the row binding, wraps it in
 * LiveblogHeaderViewHolder and forwards binding to that holder, which writes the fields into the
 * views.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowHeaderLiveblogBinding
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiHeaderLiveblog
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Typed on the item, holder and binding classes, so each override below works with
 * KUiHeaderLiveblog and KRowHeaderLiveblogBinding directly.
 */
class KAdHeaderLiveblog(adConfig: AdConfig) : KAbsAdViewBinding<KUiHeaderLiveblog, KAdHeaderLiveblog.LiveblogHeaderViewHolder, KRowHeaderLiveblogBinding>(adConfig) {

    class LiveblogHeaderViewHolder(binding: KRowHeaderLiveblogBinding) : KAbsViewBindingViewHolder<KUiHeaderLiveblog, KRowHeaderLiveblogBinding>(binding), PluginClick {
        override fun KRowHeaderLiveblogBinding.bindView(item: KUiHeaderLiveblog, payloads: List<Any>?) {
            kRowHeaderLiveblogTitle.text = item.title

            kRowHeaderLiveblogDate.run {
                // Null, empty and whitespace-only dates all hide the view; for example "  " gives
                // GONE, while "12:30" gives VISIBLE.
                visibility = if (!item.date.isNullOrBlank()) View.VISIBLE else View.GONE
                text = item.date
            }
        }

        /**
         * Part of PluginClick; every new holder starts at false.
         */
        override var rippleApplied: Boolean = false
    }

    /**
     * The payloads received here are not forwarded, so the holder's bind gets only the item.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiHeaderLiveblog, viewHolder: LiveblogHeaderViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiHeaderLiveblog
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowHeaderLiveblogBinding): LiveblogHeaderViewHolder {
        return LiveblogHeaderViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowHeaderLiveblogBinding {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        return KRowHeaderLiveblogBinding.inflate(layoutInflater, root, false)
    }
}
