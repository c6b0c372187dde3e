/*
 * Shows a document title in one text view, rewriting each hyphen before display so that long
 * compound words can wrap. The delegate claims KUiDocumentInfoTitle items, inflates the row and
 * binds the rewritten title without using payloads.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentinfoTitleBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoTitle
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Delegate that displays the document info title.
 */
class KAdDocumentInfoTitle(config: AdConfig) :
    KAbsAdViewBinding<KUiDocumentInfoTitle, KAdDocumentInfoTitle.DocumentInfoTitleViewHolder, KRowDocumentinfoTitleBinding>(
        config
    ) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiDocumentInfoTitle
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentinfoTitleBinding {
        // attachToParent is false because the list adds the row itself; viewWidth is not used.
        return KRowDocumentinfoTitleBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentinfoTitleBinding
    ): DocumentInfoTitleViewHolder {
        return DocumentInfoTitleViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoTitle,
        viewHolder: DocumentInfoTitleViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are not forwarded, so every bind recomputes the title text from the item.
        viewHolder.bindView(item)
    }

    class DocumentInfoTitleViewHolder(binding: KRowDocumentinfoTitleBinding) :
        KAbsViewBindingViewHolder<KUiDocumentInfoTitle, KRowDocumentinfoTitleBinding>(binding) {

        /**
         * The replacement is plain text, not a regex: "A-B-C" becomes A, hyphen, zero-width space,
         * B, hyphen, zero-width space, C. A title without hyphens stays unchanged. Because the
         * source is always item.title, rebinding never stacks extra spaces.
         */
        override fun KRowDocumentinfoTitleBinding.bindView(
            item: KUiDocumentInfoTitle,
            payloads: List<Any>?
        ) {
            // A zero-width space after each hyphen allows line breaks there
            kRowDocumentinfoTitle.text =
                item.title.replace("-", "-\u200b")
        }
    }
}
