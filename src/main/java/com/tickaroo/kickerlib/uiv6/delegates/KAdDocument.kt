/*
 * Renders KUiDocument items whose type is DocumentTypeDefault. When isBigLayout is set, the
 * delegate enlarges the image's layout size by scaleFactor once for each holder it creates.
 * Binding goes through KAdDocumentAddon.bind, which the holder implements with the delegate's
 * image loader and ref handler. The holder passes that method the root view and the title, header
 * and image views.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.plugins.KAdDocumentAddon
import com.tickaroo.lib.ui.model.core.IUiScreenItem

open class KAdDocument(
  config: AdConfig
) : KAbsAdViewBinding<KUiDocument, KAdDocument.DocumentViewHolder, KRowDocumentBinding>(
  config
) {

  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
    // A KUiDocument of any other type returns false here, just like an item of another class.
    return item is KUiDocument && item.type is KUiDocument.DocumentType.DocumentTypeDefault
  }

  override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDocumentBinding {
    return KRowDocumentBinding.inflate(layoutInflater, root, false)
  }

  override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentBinding): DocumentViewHolder {
    // Scaling happens at creation, not at bind, so a recycled holder is not scaled a second time.
    // For example, 100 by 60 with scaleFactor 1.5 becomes 150 by 90, and toInt truncates 151.5 to
    // 151. The cast fails unless the image's layout params are ConstraintLayout ones.
    if (isBigLayout) {
      (binding.kRowDocumentImage.layoutParams as ConstraintLayout.LayoutParams).apply {
        width = (width * scaleFactor).toInt()
        height = (height * scaleFactor).toInt()
      }
    }
    return DocumentViewHolder(binding, imageLoader, refHandler)
  }

  override fun onBindViewHolderForSmallLayout(
    item: KUiDocument,
    viewHolder: DocumentViewHolder,
    payloads: MutableList<Any>
  ) {
    viewHolder.bindView(item)
  }

  class DocumentViewHolder(
    binding: KRowDocumentBinding,
    override val imageLoader: IImageLoader,
    override val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiDocument, KRowDocumentBinding>(binding), KAdDocumentAddon {

    /**
     * This flag is state required by KAdDocumentAddon. It starts false for each new holder and is
     * kept across rebinds of that holder.
     */
    override var rippleApplied: Boolean = false

    override fun KRowDocumentBinding.bindView(item: KUiDocument, payloads: List<Any>?) {
      bind(item, root, kRowDocumentTitle, kRowDocumentHeader, kRowDocumentImage)
    }
  }
}
