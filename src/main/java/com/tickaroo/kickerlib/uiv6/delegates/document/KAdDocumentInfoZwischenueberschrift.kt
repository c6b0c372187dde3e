/*
 * Displays a subheading row in a document list. The delegate accepts only
 * KUiDocumentInfoZwischenueberschrift items, inflates the subheading layout, and creates a holder
 * that parses the item's text as HTML before showing it. The order is the usual delegate flow:
 * type check, then inflate, then create the holder, then bind. Only the bind step depends on the
 * device's API level.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentinfoZwischenueberschriftBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoZwischenueberschrift
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class KAdDocumentInfoZwischenueberschrift(config: AdConfig) : KAbsAdViewBinding<KUiDocumentInfoZwischenueberschrift, KAdDocumentInfoZwischenueberschrift.DocumentInfoZwischenueberschriftViewHolder, KRowDocumentinfoZwischenueberschriftBinding>(config) {

   override fun isForViewType(
      item: IUiScreenItem,
      items: MutableList<IUiScreenItem>,
      position: Int
   ): Boolean {
      // The match depends only on the item's type, so every subheading item lands in this
      // delegate.
      return item is KUiDocumentInfoZwischenueberschrift
   }

   override fun getViewBinding(
      layoutInflater: LayoutInflater,
      root: ViewGroup,
      viewWidth: Int
   ): KRowDocumentinfoZwischenueberschriftBinding {
      // The row is not attached here, because the list attaches it itself; root is passed only so
      // its layout params apply.
      return KRowDocumentinfoZwischenueberschriftBinding.inflate(layoutInflater, root, false)
   }

   override fun onCreateViewHolder(
      parent: ViewGroup,
      binding: KRowDocumentinfoZwischenueberschriftBinding
   ): DocumentInfoZwischenueberschriftViewHolder {
      return DocumentInfoZwischenueberschriftViewHolder(binding)
   }

   override fun onBindViewHolderForSmallLayout(
      item: KUiDocumentInfoZwischenueberschrift,
      viewHolder: DocumentInfoZwischenueberschriftViewHolder,
      payloads: List<Any>
   ) {
      // Payloads are not forwarded, so partial updates still rebind the full text.
      viewHolder.bindView(item)
   }

   internal class DocumentInfoZwischenueberschriftViewHolder(binding: KRowDocumentinfoZwischenueberschriftBinding) : KAbsViewBindingViewHolder<KUiDocumentInfoZwischenueberschrift, KRowDocumentinfoZwischenueberschriftBinding>(binding) {
      /**
       * The suppression covers the single-argument fromHtml call in the older-API branch.
       */
      @Suppress("DEPRECATION")
      override fun KRowDocumentinfoZwischenueberschriftBinding.bindView(
         item: KUiDocumentInfoZwischenueberschrift,
         payloads: List<Any>?
      ) {
         // On API 24 and above, the flagged overload with legacy mode is used. Legacy mode
         // separates block elements with blank lines, like the older parser did. The rendered
         // markup therefore looks the same on either side of the version check.
         kRowDocumentinfoZwischenueberschriftText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
               item.text,
               Html.FROM_HTML_MODE_LEGACY
            )
         } else {
            // Devices below API 24 lack the flagged overload, so the deprecated form is the only
            // option there.
            Html.fromHtml(item.text)
         }
      }
   }
}
