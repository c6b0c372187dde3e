/*
 * Delegate that shows short document items of the DEFAULT type in a row inflated from a layout
 * file. Its view holder receives the delegate's refHandler when it is created. On bind, it calls
 * the shared KAdDocumentShortAddon.bind with the row's text, icon and root views.
 * KAdDocumentShortBold handles the BOLD type with the same item class, so the type field decides
 * which of the two delegates draws an item.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ressort

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentShortBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDocumentShort(
    adConfig: AdConfig,
) : KAbsAdViewBinding<KUiDocumentShort,
        KAdDocumentShort.DocumentShortViewHolder,
        KRowDocumentShortBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // Both checks must pass, so a KUiDocumentShort of type BOLD is left for
        // KAdDocumentShortBold.
        return ((item is KUiDocumentShort) && (item.type == KUiDocumentShort.DocumentShortType.DEFAULT))
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDocumentShortBinding {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        return KRowDocumentShortBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentShortBinding): DocumentShortViewHolder {
        // The holder is a nested class, not an inner one, so the delegate's refHandler is passed
        // to it explicitly.
        return DocumentShortViewHolder(binding,refHandler)
    }


    override fun onBindViewHolderForSmallLayout(item: KUiDocumentShort, viewHolder: DocumentShortViewHolder, payloads: MutableList<Any>) {
        // Payloads are forwarded here, unlike in the bold delegate.
        viewHolder.bindView(item, payloads)
    }

    class DocumentShortViewHolder(
        binding: KRowDocumentShortBinding,
        private val refHandler: IRefHandler,
    ) :
        KAbsViewBindingViewHolder<KUiDocumentShort, KRowDocumentShortBinding>(binding), KAdDocumentShortAddon {

        override var rippleApplied: Boolean = false
        override fun KRowDocumentShortBinding.bindView(item: KUiDocumentShort, payloads: List<Any>?) {
            // The shared bind sets the text, the icon and its visibility, and the click action on
            // the whole row.
            bind( item,root, kRowDocumentShortText, kRowDocumentShortIcon,refHandler)

        }
    }
}
