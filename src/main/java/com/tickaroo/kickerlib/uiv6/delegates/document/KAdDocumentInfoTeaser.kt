/*
 * Shows a document teaser row whose text arrives as HTML. The delegate claims
 * KUiDocumentInfoTeaser items and inflates the row. On each bind the holder parses the item's text
 * into styled spans for its single text view, using whichever fromHtml overload the running API
 * level offers.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentinfoTeaserBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoTeaser
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDocumentInfoTeaser(config: AdConfig) :
    KAbsAdViewBinding<KUiDocumentInfoTeaser, KAdDocumentInfoTeaser.DocumentInfoTeaserViewHolder, KRowDocumentinfoTeaserBinding>(
        config
    ) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiDocumentInfoTeaser
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater, root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentinfoTeaserBinding {
        return KRowDocumentinfoTeaserBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, binding: KRowDocumentinfoTeaserBinding
    ): DocumentInfoTeaserViewHolder {
        return DocumentInfoTeaserViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoTeaser,
        viewHolder: DocumentInfoTeaserViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are dropped, so each update re-parses the full HTML.
        viewHolder.bindView(item)
    }

    class DocumentInfoTeaserViewHolder(binding: KRowDocumentinfoTeaserBinding) :
        KAbsViewBindingViewHolder<KUiDocumentInfoTeaser, KRowDocumentinfoTeaserBinding>(binding) {

        override fun KRowDocumentinfoTeaserBinding.bindView(
            item: KUiDocumentInfoTeaser,
            payloads: List<Any>?
        ) {
            // Tags become spans rather than literal text, so bold or link markup shows as styling
            // instead of raw angle brackets.
            kRowDocumentinfoTeaserText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24 the mode flag is required. Legacy mode separates block elements
                    // with blank lines, which matches the older one-argument call used below.
                    Html.fromHtml(item.text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(item.text)
                }
        }
    }
}
