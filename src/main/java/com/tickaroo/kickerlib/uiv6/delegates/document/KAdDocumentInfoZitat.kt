/*
 * Displays a quote row in a document list: the delegate accepts only KUiDocumentInfoZitat items,
 * inflates the quote row layout and hands each item to its holder. The holder replaces the
 * quotation marks in the quote with guillemets and shows the source line below it.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentinfoZitatBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoZitat
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class KAdDocumentInfoZitat(config: AdConfig) : KAbsAdViewBinding<KUiDocumentInfoZitat, KAdDocumentInfoZitat.DocumentInfoZitatViewHolder, KRowDocumentinfoZitatBinding>(config) {

   override fun isForViewType(
      item: IUiScreenItem,
      items: MutableList<IUiScreenItem>,
      position: Int
   ): Boolean {

      // Only the item's runtime type decides the match, so position and neighbours have no effect.
      return item is KUiDocumentInfoZitat
   }

   override fun getViewBinding(
      layoutInflater: LayoutInflater,
      root: ViewGroup,
      viewWidth: Int
   ): KRowDocumentinfoZitatBinding {

      // attachToRoot is false because the list attaches the row itself, while root still supplies
      // the layout params.
      return KRowDocumentinfoZitatBinding.inflate(layoutInflater, root, false)
   }

   override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentinfoZitatBinding): DocumentInfoZitatViewHolder {

      return DocumentInfoZitatViewHolder(binding)
   }

   override fun onBindViewHolderForSmallLayout(
      item: KUiDocumentInfoZitat,
      viewHolder: DocumentInfoZitatViewHolder,
      payloads: List<Any>
   ) {
      // Payloads are ignored, so every bind redraws the whole row.
      viewHolder.bindView(item)
   }

   internal class DocumentInfoZitatViewHolder(binding: KRowDocumentinfoZitatBinding)
      : KAbsViewBindingViewHolder<KUiDocumentInfoZitat, KRowDocumentinfoZitatBinding>(binding) {

      override fun KRowDocumentinfoZitatBinding.bindView(item: KUiDocumentInfoZitat, payloads: List<Any>?) {

         // The regex is greedy and does not cross line breaks, so it spans from the first to the
         // last quote mark on a line. 'a "b" c "d"' becomes 'a »b" c "d«'. A line with fewer than
         // two quote marks is left unchanged.
         kRowDocumentinfoZitatText.text =
            item.zitat.replace("\"(.*)\"".toRegex(), "\u00BB$1\u00AB")
         kRowDocumentinfoZitatQuelle.text = item.quelle
      }
   }
}
