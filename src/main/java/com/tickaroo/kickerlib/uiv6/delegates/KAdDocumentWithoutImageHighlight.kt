/*
 * Renders KUiDocumentWithoutImageHighlight items with the same row layout used for plain documents
 * without image, inside an ad-aware adapter delegate. The adapter selects this delegate by type,
 * inflates KRowDocumentWithoutImageBinding, and builds a DocumentWithoutImageHighlightViewHolder
 * that keeps the delegate's refHandler. Binding writes header and title, hides the teaser, and
 * sends clicks on the holder's itemView to refHandler with the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentWithoutImageBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentWithoutImageHighlight
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * AdViewBinding for [KUiDocumentWithoutImageHighlight]
 *
 * @constructor create AdDocumentWithoutImageHighlight [KAbsAdViewBinding]
 */
class KAdDocumentWithoutImageHighlight(
    config: AdConfig
) : KAbsAdViewBinding<KUiDocumentWithoutImageHighlight, KAdDocumentWithoutImageHighlight.DocumentWithoutImageHighlightViewHolder, KRowDocumentWithoutImageBinding>(
    config
) {

    /**
     * Claims every KUiDocumentWithoutImageHighlight, whatever its neighbours or its position in
     * items.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) =
        item is KUiDocumentWithoutImageHighlight

    /**
     * The row is not attached to root here because the list adds it. viewWidth plays no part in
     * the layout.
     */
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ) = KRowDocumentWithoutImageBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentWithoutImageBinding
    ) = DocumentWithoutImageHighlightViewHolder(binding, refHandler)

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentWithoutImageHighlight,
        viewHolder: DocumentWithoutImageHighlightViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are dropped, so any change repaints the whole row.
        viewHolder.bindView(item)
    }

    class DocumentWithoutImageHighlightViewHolder(
        binding: KRowDocumentWithoutImageBinding,
        private val refHandler: IRefHandler
    ) :
        KAbsViewBindingViewHolder<KUiDocumentWithoutImageHighlight, KRowDocumentWithoutImageBinding>(binding),
        PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowDocumentWithoutImageBinding.bindView(
            item: KUiDocumentWithoutImageHighlight,
            payloads: List<Any>?
        ) {
            kRowDocumentWithoutImageHeadlineFirst.text = item.header
            kRowDocumentWithoutImageHeadlineSecond.text = item.title

            // Set on every bind, so this highlight row never shows the teaser even though the
            // shared layout contains one.
            kRowDocumentWithoutImageTeaser.visibility = View.GONE

            // Unlike KAdDocumentWithoutImage, the click target here is itemView rather than the
            // binding root. The captured item means the handler always receives the ref of the
            // item bound most recently.
            setClickActionOnView(itemView) {
                refHandler.handleRef(item.ref)
            }
        }
    }
}
