/*
 * Shows one entry of a document list as a RecyclerView row that the adapter delegate picks for
 * `KUiDocumentListElement` items. The delegate inflates the row binding, builds a holder that
 * receives the delegate's `refHandler`, and binds each item through the holder's `bindView`.
 * Binding shows or hides the label and hexagon, picks the background by whether the entry is last,
 * and makes the row clickable only when the item has a ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentListElementBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentListElement
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * The delegate handles only the small-layout bind path; the holder does all view work.
 */
class KAdDocumentListElement(config: AdConfig) :
    KAbsAdViewBinding<KUiDocumentListElement, KAdDocumentListElement.DocumentListElementViewHolder, KRowDocumentListElementBinding>(
        config
    ) {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentListElementBinding {
        // The binding is not attached to `root` here because RecyclerView attaches item views
        // itself.
        return KRowDocumentListElementBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Selects rows by runtime type alone, so position and neighbouring items play no part.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ) = item is KUiDocumentListElement

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentListElementBinding
    ) = DocumentListElementViewHolder(binding, refHandler)

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentListElement,
        viewHolder: DocumentListElementViewHolder,
        payloads: MutableList<Any>
    ) =
        viewHolder.bindView(item)


    /**
     * `refHandler` is passed in from the delegate, so click navigation goes through the same
     * handler as the rest of the adapter.
     */
    class DocumentListElementViewHolder(
        itemView: KRowDocumentListElementBinding,
        private val refHandler: IRefHandler
    ) :
        KAbsViewBindingViewHolder<KUiDocumentListElement, KRowDocumentListElementBinding>(
            itemView
        ), PluginClick {

        init {
            // Clipping to the outline makes child views follow the background's shape, such as
            // rounded bottom corners on the last row.
            itemView.kRowDocumentListElementBackground.setClipToOutline(true)
        }

        // --------------------------------------------------------------------------------------------------------------------
        // UI Api
        override var rippleApplied: Boolean = false

        override fun KRowDocumentListElementBinding.bindView(
            item: KUiDocumentListElement,
            @Suppress(
                "UNUSED_PARAMETER"
            ) payloads: List<Any>?
        ) {
            // Visibility uses `isNotBlank`, so a label of only spaces is hidden even though its
            // text is still assigned.
            kRowDocumentListElementLabel.isVisible = item.label.isNotBlank()
            kRowDocumentListElementLabel.text = item.label
            // Numbered entries hide the hexagon; unnumbered ones show it.
            kRowDocumentListElementHexagon.isVisible = !item.numbered
            // Every row except the last gets a flat colour, and the last row gets the
            // rounded-bottom drawable.
            if (!item.last) {
                kRowDocumentListElementBackground.setBackgroundResource(
                    R.color.k_background_list_in_article
                )
            } else {
                kRowDocumentListElementBackground.setBackgroundResource(
                    R.drawable.k_background_rectangle_round_corners_bottom
                )
            }
            // The row is clickable only with a non-null ref, and the null-safe `let` makes the
            // handler do nothing if the ref is null.
            setClickActionOnView(root, isClickable = item.ref != null) {
                item.ref?.let { refHandler.handleRef(it) }
            }
        }

    }

}
