/*
 * Renders ranking-type document highlights in a list and shifts their image and title vertically
 * as the row scrolls out. isForViewType checks both the item class and the highlight type, so
 * other highlight types fall through to other delegates. Binding is handed to the
 * PluginDocumentHighlight routine, together with the image loader, reference handler and scale
 * factor. For parallax, doParallaxScrolling passes the scrolled-out pixel count to the holder, and
 * isItemParallaxScrollable returns false for the row as a whole.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginAdParallax
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowRankingHighlightBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocumentHighlight
import com.tickaroo.lib.ui.model.core.IUiScreenItem

open class KAdRankingHighlight(adConfig: AdConfig) : KAbsAdViewBinding<KUiDocumentHighlight, KAdRankingHighlight.RankingHighlightViewHolder, KRowRankingHighlightBinding>(adConfig), PluginAdParallax {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // Both checks are needed because KUiDocumentHighlight also carries other highlight types,
        // and only RankingHighlightType should use this row layout.
        return item is KUiDocumentHighlight && item.type == KUiDocumentHighlight.DocumentHighlightType.RankingHighlightType
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowRankingHighlightBinding {
        return KRowRankingHighlightBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowRankingHighlightBinding): RankingHighlightViewHolder {
        return RankingHighlightViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentHighlight, viewHolder: RankingHighlightViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    override fun doParallaxScrolling(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        viewType: Int,
        pixelAlreadyScrolledOut: Int
    ) {
        (viewHolder as? RankingHighlightViewHolder)?.applyParallaxScrolling(pixelAlreadyScrolledOut)
    }

    override fun isItemParallaxScrollable(position: Int, viewType: Int): Boolean {
        return false // parallax scrolling is set on image
    }

    /**
     * Declared inner, so the holder can reach members of the enclosing delegate instance.
     */
    inner class RankingHighlightViewHolder(binding: KRowRankingHighlightBinding) : KAbsViewBindingViewHolder<KUiDocumentHighlight, KRowRankingHighlightBinding>(binding), PluginDocumentHighlight {

        /**
         * Per-holder flag required by PluginDocumentHighlight; it starts false for each newly
         * created holder.
         */
        override var rippleApplied = false

        override fun KRowRankingHighlightBinding.bindView(item: KUiDocumentHighlight, payloads: List<Any>?) {
            bindDocumentHighlight(item, itemView, imageLoader, refHandler, scaleFactor)
        }

        fun applyParallaxScrolling(pixelAlreadyScrolledOut: Int) {

            // The offset grows linearly with the scroll. For example, with a factor of 0.5, 40
            // scrolled-out pixels give a translation of 20. Image and title get the same value, so
            // their position relative to each other stays unchanged.
            val translateValue = pixelAlreadyScrolledOut * parallaxFactor
            binding.kRowDocumentHighlightImage.translationY = translateValue
            binding.kRowDocumentHighlightTitle.translationY = translateValue
        }
    }
}
