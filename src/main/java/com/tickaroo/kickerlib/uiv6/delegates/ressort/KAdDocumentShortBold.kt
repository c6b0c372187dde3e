/*
 * Delegate for short document items of the BOLD type. It mirrors KAdDocumentShort but inflates the
 * bold row layout. It claims only BOLD items, so DEFAULT items go to the other delegate. Its view
 * holder gets the delegate's refHandler at creation and uses the shared KAdDocumentShortAddon.bind
 * to fill the text and icon views and to set up the click. The class is open, so subclasses can
 * override its delegate methods.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ressort

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentShortBoldBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort
import com.tickaroo.lib.ui.model.core.IUiScreenItem

open class KAdDocumentShortBold(
    adConfig: AdConfig,
) : KAbsAdViewBinding<KUiDocumentShort,
        KAdDocumentShortBold.DocumentShortBoldViewHolder,
        KRowDocumentShortBoldBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // Both checks must pass, so an item with any other type is not claimed here.
        return item is KUiDocumentShort && item.type == KUiDocumentShort.DocumentShortType.BOLD
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDocumentShortBoldBinding {
        // attachToParent is false because the RecyclerView attaches the inflated row itself.
        return KRowDocumentShortBoldBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentShortBoldBinding): DocumentShortBoldViewHolder {
        // refHandler is handed over explicitly because the nested holder cannot reach the
        // delegate's members.
        return DocumentShortBoldViewHolder(binding,refHandler)
    }


    override fun onBindViewHolderForSmallLayout(item: KUiDocumentShort, viewHolder: DocumentShortBoldViewHolder, payloads: MutableList<Any>) {
        // Only the item is passed on; payloads are not forwarded, unlike in KAdDocumentShort.
        viewHolder.bindView(item)
    }

    class DocumentShortBoldViewHolder(
        binding: KRowDocumentShortBoldBinding,
        private val refHandler: IRefHandler,
    ) :
        KAbsViewBindingViewHolder<KUiDocumentShort, KRowDocumentShortBoldBinding>(binding), KAdDocumentShortAddon {

        /**
         * Starts false for each new holder; the flag is declared by a supertype.
         */
        override var rippleApplied: Boolean = false

        override fun KRowDocumentShortBoldBinding.bindView(item: KUiDocumentShort, payloads: List<Any>?) {
            // The bold binding exposes view ids with the same names as the default row, so the
            // same shared bind call works here.
            bind(item, root, kRowDocumentShortText, kRowDocumentShortIcon,refHandler)
        }
    }
}
