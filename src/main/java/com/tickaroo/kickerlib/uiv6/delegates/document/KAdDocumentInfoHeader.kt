/*
 * Renders a document-info header item as a single text row. The delegate claims every
 * KUiDocumentInfoHeader, inflates its row layout and wraps it in a DocumentInfoHeader holder,
 * which copies the item's header string into the row's text view on each bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentinfoHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDocumentInfoHeader(config: AdConfig) :
    KAbsAdViewBinding<KUiDocumentInfoHeader, KAdDocumentInfoHeader.DocumentInfoHeader, KRowDocumentinfoHeaderBinding>(
        config
    ) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Rows are claimed by type alone: the surrounding list and the position play no part, so
        // every KUiDocumentInfoHeader gets this layout.
        return item is KUiDocumentInfoHeader
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentinfoHeaderBinding {
        // The row is not attached to root here because the list attaches it itself; viewWidth is
        // unused, so the layout never varies with width.
        return KRowDocumentinfoHeaderBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentinfoHeaderBinding
    ): DocumentInfoHeader {
        return DocumentInfoHeader(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoHeader,
        viewHolder: DocumentInfoHeader,
        payloads: List<Any>
    ) {
        // Payloads are not passed on, so every bind, including a partial update, rewrites the
        // whole row.
        viewHolder.bindView(item)
    }

    class DocumentInfoHeader(binding: KRowDocumentinfoHeaderBinding) :
        KAbsViewBindingViewHolder<KUiDocumentInfoHeader, KRowDocumentinfoHeaderBinding>(binding) {

        override fun KRowDocumentinfoHeaderBinding.bindView(
            item: KUiDocumentInfoHeader,
            payloads: List<Any>?
        ) {
            kRowDocumentinfoHeader.text = item.header
        }
    }
}
