/*
 * Shows the headline row of a document list as a RecyclerView row, chosen for
 * `KUiDocumentListHeadline` items. The delegate inflates the row binding and creates a holder that
 * needs no handlers. On each bind the holder sets the headline text and hides the text view when
 * the headline is blank. Unlike the list element row, this row has no click handling.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentListHeadlineBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentListHeadline
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Only the small-layout bind is overridden here.
 */
class KAdDocumentListHeader(config: AdConfig) :
    KAbsAdViewBinding<KUiDocumentListHeadline, KAdDocumentListHeader.DocumentListHeaderViewHolder, KRowDocumentListHeadlineBinding>(
        config
    ) {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentListHeadlineBinding {
        // `attachToRoot` is false because RecyclerView adds the item view to its parent itself.
        return KRowDocumentListHeadlineBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Matches on the item's type only, ignoring position and the surrounding list.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ) = item is KUiDocumentListHeadline

    /**
     * Unlike the element delegate, the holder gets no `refHandler` because headline rows are never
     * clickable.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentListHeadlineBinding
    ) = DocumentListHeaderViewHolder(binding)

    /**
     * Payloads are not passed on, so every bind redraws the full row.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentListHeadline,
        viewHolder: DocumentListHeaderViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    // --------------------------------------------------------------------------------------------------------------------
    // View Holder
    class DocumentListHeaderViewHolder(
        itemView: KRowDocumentListHeadlineBinding,
    ) : KAbsViewBindingViewHolder<KUiDocumentListHeadline, KRowDocumentListHeadlineBinding>(
        itemView
    ) {

        init {
            // Clipping once at creation makes the children respect the background's outline for
            // the life of the holder, across recycling.
            itemView.kRowDocumentListHeadlineBackground.setClipToOutline(true)
        }

        /**
         * bind the [item] to internal view wired via ViewBinding
         */
        override fun KRowDocumentListHeadlineBinding.bindView(
            item: KUiDocumentListHeadline,
            @Suppress(
                "UNUSED_PARAMETER"
            ) payloads: List<Any>?,
        ) {
            // A blank headline such as " " hides the view, while its text is still set.
            kRowDocumentListHeadlineText.isVisible = item.headline.isNotBlank()
            kRowDocumentListHeadlineText.text = item.headline
        }

    }


}
