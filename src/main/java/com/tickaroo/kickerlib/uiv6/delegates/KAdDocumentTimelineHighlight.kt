/*
 * Renders timeline-type document highlights as list rows. The delegate accepts only
 * KUiDocumentHighlight items of the timeline type and inflates the row binding without attaching
 * it. It hands the base class's image loader, scale factor and ref handler to each view holder.
 * The holder fills the shared highlight fields through PluginDocumentHighlight, then sets its own
 * header and topic texts.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentTimelineHighlightBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocumentHighlight
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDocumentTimelineHighlight(
    adConfig: AdConfig,
) : KAbsAdViewBinding<KUiDocumentHighlight, KAdDocumentTimelineHighlight.DocumentTimelineHighlightViewHolder, KRowDocumentTimelineHighlightBinding>(adConfig) {
    /**
     * Both checks must hold, so a highlight of any other type is left to another delegate; the
     * list and position arguments are not used.
     */
    @Suppress("LineLength")
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int,
    ) = item is KUiDocumentHighlight && item.type is KUiDocumentHighlight.DocumentHighlightType.DocumentHighlightTypeTimeline

    /**
     * Passing false for attachToRoot leaves adding the row to the RecyclerView, and viewWidth
     * plays no part in the inflation.
     */
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowDocumentTimelineHighlightBinding = KRowDocumentTimelineHighlightBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentTimelineHighlightBinding,
    ): DocumentTimelineHighlightViewHolder = DocumentTimelineHighlightViewHolder(binding, imageLoader, scaleFactor, refHandler)

    class DocumentTimelineHighlightViewHolder(
        binding: KRowDocumentTimelineHighlightBinding,
        private val imageLoader: IImageLoader,
        private val scaleFactor: Float,
        private val refHandler: IRefHandler,
    ) : KAbsViewBindingViewHolder<KUiDocumentHighlight, KRowDocumentTimelineHighlightBinding>(binding),
        PluginDocumentHighlight {
        // Required by PluginDocumentHighlight; every newly created holder starts with it false.
        override var rippleApplied = false

        // Runs once per created holder, so the topic box label is set a single time and is not
        // touched again when a recycled row is rebound.
        init {
            binding.kRowDocumentHighlightTopicBox.kViewKickerLogoTextBoxLogoText.text = itemView.context.getStringFancy(R.string.k_topic_title)
        }

        override fun KRowDocumentTimelineHighlightBinding.bindView(
            item: KUiDocumentHighlight,
            payloads: List<Any>?,
        ) {
            // Shared highlight fields are bound first through the plugin, using the constructor's
            // image loader, ref handler and scale factor, before the row-specific fields below.
            bindDocumentHighlight(item, itemView, imageLoader, refHandler, scaleFactor)

            // The shadow follows the subtitle: a null, empty or whitespace-only topicSubtitle such
            // as "  " gives GONE, any other text gives VISIBLE. It is set on every bind, so
            // recycled rows never keep an old state.
            kRowDocumentHighlightTopicShadow.visibility =
                if (item.topicSubtitle.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            kRowDocumentHighlightHeader.text = item.header
            kRowDocumentTopicTeaser.text = item.topicSubtitle
            kRowDocumentTopicTitle.text = item.topicTitle
        }
    }

    /**
     * Only the item is passed on, so payloads are dropped and each small-layout bind redraws the
     * whole row.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentHighlight,
        viewHolder: DocumentTimelineHighlightViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bindView(item)
    }
}
