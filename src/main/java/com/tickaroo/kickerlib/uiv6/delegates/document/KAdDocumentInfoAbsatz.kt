/*
 * Shows a single text item in a list. isForViewType takes only KUiDocumentInfoAbsatz items, and
 * getViewBinding inflates the row layout. onCreateViewHolder passes the showLinks flag and the
 * delegate's refHandler to the holder. When the flag is on, the holder's init makes links in the
 * text clickable and gives them the k_text color. Each bind only sets the text.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentinfoAbsatzBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoAbsatz
import com.tickaroo.kickerlib.uiv6.utils.KickerLinkMovementMethod
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * showLinks defaults to true; with false, no movement method is set, so links in the text are not
 * handled by refHandler.
 */
class KAdDocumentInfoAbsatz(config: AdConfig, private val showLinks: Boolean = true) : KAbsAdViewBinding<KUiDocumentInfoAbsatz, KAdDocumentInfoAbsatz.DocumentInfoAbsatzViewHolder, KRowDocumentinfoAbsatzBinding>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiDocumentInfoAbsatz

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDocumentinfoAbsatzBinding {
        val viewHolderViewBinding = KRowDocumentinfoAbsatzBinding.inflate(layoutInflater, root, false)
        return viewHolderViewBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentinfoAbsatzBinding): DocumentInfoAbsatzViewHolder {
        return DocumentInfoAbsatzViewHolder(binding, showLinks, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentInfoAbsatz, viewHolder: DocumentInfoAbsatzViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class DocumentInfoAbsatzViewHolder(binding: KRowDocumentinfoAbsatzBinding, showLinks: Boolean, private val refHandler: IRefHandler) : KAbsViewBindingViewHolder<KUiDocumentInfoAbsatz, KRowDocumentinfoAbsatzBinding>(binding) {

        init {
            if (showLinks) {
                // Each tapped url is wrapped in "@@" on both sides before it reaches
                // handleTextLinksUrl.
                binding.kRowDocumentinfoAbsatz.movementMethod = KickerLinkMovementMethod { url -> refHandler.handleTextLinksUrl("@@$url@@") }
                // Link color is set only together with the movement method, so with showLinks
                // false the links keep the TextView's default color.
                binding.kRowDocumentinfoAbsatz.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.k_text))
            }
        }

        override fun KRowDocumentinfoAbsatzBinding.bindView(item: KUiDocumentInfoAbsatz, payloads: List<Any>?) {
            kRowDocumentinfoAbsatz.text = item.text
        }
    }
}
