/*
 * Renders author info rows. It matches KUiDocumentInfoAutor items, inflates the row binding and
 * copies the item's text into the author TextView on each bind. When showLinks is true, each view
 * holder sets up link handling once, when it is created. Tapped URLs are wrapped in @@ markers and
 * passed to the delegate's refHandler, and links are colored with k_text.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentinfoAutorBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoAutor
import com.tickaroo.kickerlib.uiv6.utils.KickerLinkMovementMethod
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Implementation of [KAbsAdViewBinding] to provide a rendering for [KUiDocumentInfoAutor]
 */
public class KAdDocumentInfoAutor(
    config: AdConfig,
    private val showLinks: Boolean = true
) : KAbsAdViewBinding<KUiDocumentInfoAutor, KAdDocumentInfoAutor.DocumentInfoAutorViewHolder, KRowDocumentinfoAutorBinding>(config) {

    /**
     * Matches on the item's type alone, so the list and position are not used.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoAutor
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDocumentinfoAutorBinding {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return KRowDocumentinfoAutorBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentinfoAutorBinding): DocumentInfoAutorViewHolder {
        // The delegate's showLinks flag is handed to each holder, so link handling is fixed when
        // the holder is created rather than on each bind.
        return DocumentInfoAutorViewHolder(binding, showLinks)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentInfoAutor, viewHolder: DocumentInfoAutorViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    public inner class DocumentInfoAutorViewHolder(binding: KRowDocumentinfoAutorBinding, showLinks: Boolean) :
        KAbsViewBindingViewHolder<KUiDocumentInfoAutor, KRowDocumentinfoAutorBinding>(binding) {

        init {
            if (showLinks) {
                // Being an inner class lets the lambda reach the outer delegate's refHandler. The
                // tapped URL is wrapped before handleTextLinksUrl receives it.
                binding.kRowDocumentinfoAutorAuthor.movementMethod = KickerLinkMovementMethod { url: String ->
                    this@KAdDocumentInfoAutor.refHandler.handleTextLinksUrl("@@$url@@")
                }
                binding.kRowDocumentinfoAutorAuthor.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.k_text))
            }
        }

        override fun KRowDocumentinfoAutorBinding.bindView(item: KUiDocumentInfoAutor, payloads: List<Any>?) {
            // Only the text changes on rebind, so the movement method and link color set in init
            // stay in place for recycled holders.
            kRowDocumentinfoAutorAuthor.text = item.text
        }
    }
}
