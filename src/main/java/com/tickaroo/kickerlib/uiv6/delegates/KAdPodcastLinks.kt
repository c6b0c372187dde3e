/*
 * Renders a row of podcast links in a recycler list. The delegate claims KUiPodcastLinks items,
 * inflates the row binding and passes each item to PodcastLinksViewHolder. That holder empties its
 * container, then for each link inflates an item binding, binds it through a new
 * PodcastLinkViewHolder and adds the resulting view. PodcastLinkViewHolder styles the icon text
 * from the link's type and wires a click to the IRefHandler. The same IRefHandler instance is
 * passed from the delegate into both holder types.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KItemPodcastLinkBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowPodcastLinksBinding
import com.tickaroo.kickerlib.uiv6.model.podcast.KUiPodcastLink
import com.tickaroo.kickerlib.uiv6.model.podcast.KUiPodcastLinks
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.setTextSizeDimen

/**
 * Adapter Delegate for [KUiPodcastLinks].
 */
class KAdPodcastLinks(adConfig: AdConfig) : KAbsAdViewBinding<KUiPodcastLinks, KAdPodcastLinks.PodcastLinksViewHolder, KRowPodcastLinksBinding>(adConfig) {
    /**
     * Matches by type alone; the list and position are ignored, so any KUiPodcastLinks item is
     * claimed here.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPodcastLinks
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowPodcastLinksBinding {
        // attachToRoot is false because the recycler adds the row view itself.
        return KRowPodcastLinksBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowPodcastLinksBinding): PodcastLinksViewHolder {
        // Hands over the delegate's refHandler so every nested link click goes to the same
        // handler.
        return PodcastLinksViewHolder(binding, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiPodcastLinks, viewHolder: PodcastLinksViewHolder, payloads: MutableList<Any>) {
        // Payloads are not passed on, so the whole set of links is rebuilt on each bind.
        viewHolder.bindView(item)
    }

    class PodcastLinksViewHolder(binding: KRowPodcastLinksBinding,
                                 val refHandler: IRefHandler) : KAbsViewBindingViewHolder<KUiPodcastLinks, KRowPodcastLinksBinding>(binding) {

        /**
         * Created once per holder from the item view's context and reused for every link inflated
         * in bindView.
         */
        private val layoutInflater: LayoutInflater = LayoutInflater.from(itemView.context)


        override fun KRowPodcastLinksBinding.bindView(item: KUiPodcastLinks, payloads: List<Any>?) {
            val viewBinding = this
            // Holders are recycled, so the old link views must go first; without this a rebind
            // would append a second copy, e.g. 3 links bound twice would show 6 rows.
            viewBinding.kRowPodcastLinksContainer.removeAllViews()
            item.links.forEach {
                val container = viewBinding.kRowPodcastLinksContainer
                LayoutInflater.from(container.context).inflate(R.layout.k_item_podcast_link, container, false)
                // The row root supplies only layout parameters; with attachToRoot false the view
                // is attached by the addView call below.
                val podcastLinkBinding = KItemPodcastLinkBinding.inflate(layoutInflater, viewBinding.root, false)
                // A fresh holder per link that the recycler does not manage; it exists only to
                // bind the link and provide its view.
                val podcastLinkViewHolder = PodcastLinkViewHolder(podcastLinkBinding, refHandler)
                podcastLinkViewHolder.bindView(it)
                viewBinding.kRowPodcastLinksContainer.addView(podcastLinkViewHolder.itemView)
            }
        }
    }

    class PodcastLinkViewHolder(binding: KItemPodcastLinkBinding,
                                val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiPodcastLink, KItemPodcastLinkBinding>(binding), PluginClick {
        override var rippleApplied: Boolean = false

        override fun KItemPodcastLinkBinding.bindView(item: KUiPodcastLink, payloads: List<Any>?) {
            val viewBinding = this
            viewBinding.kItemPodcastLinkIcon.text = item.icon
            viewBinding.kItemPodcastLinkIcon.apply {
                setTextColorResource(item.type.textColor)
                setTextSizeDimen(item.type.textSize)
                // A type without a background drawable yields 0, which clears any background left
                // from an earlier bind.
                setBackgroundResource(item.type.backgroundDrawable ?: 0)
            }
            viewBinding.kItemPodcastLinkLabel.text = item.label

            // The handler force-unwraps ref, so it depends on the click not being delivered when
            // isClickable is false, which is the case whenever ref is null.
            setClickActionOnView(viewBinding.root, isClickable = item.ref != null) { refHandler.handleRef(item.ref!!) }
        }

    }
}
