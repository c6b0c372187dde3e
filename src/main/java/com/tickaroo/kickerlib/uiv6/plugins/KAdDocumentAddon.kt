/*
 * Binds a document item to a row's title, header, image and click target, once with views passed
 * in and once by finding them by id inside the row. Both paths set the text, hide the header when
 * it is empty, pick and load an image URL, route clicks to the item's ref through the
 * implementer's refHandler, and finish by applying a DocumentStyle. The style runs last, so it can
 * override the header visibility and title line count set before it.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant

interface KAdDocumentAddon : PluginClick {
  fun bind(
      item: KUiDocument, rootView: View, titleView: TextView, headerView: TextView, imageView: ImageView,
      style: DocumentStyle = DocumentStyle.DocumentStyleDefault, forceRipple: Boolean = false) {
    titleView.text = item.title

    headerView.visibility =
        if (item.header.isNullOrEmpty()) {
          View.GONE
        } else {
          View.VISIBLE
        }
    // Text is written only when the header is shown, so a hidden header keeps whatever text it
    // held before.
    if (headerView.visibility == View.VISIBLE) {
      headerView.text = item.header
    }

    imageView.clipToOutline = true
    // The best matching variant for the current phone or tablet layout supplies the URL in its
    // second element; with no match, the item's plain imageUrl is used.
    val imageUrl =
        item.imageVariants.findBestMatchingVariant(
                isFirstModule = false,
                isPhonePortrait = ViewStyleHelper.instance.isPhonePortrait,
                isTablet = ViewStyleHelper.instance.isTablet)
            ?.second
            ?: item.imageUrl
    imageLoader.loadImage(imageView, imageUrl, R.color.k_placeholder_image)

    setClickActionOnView(rootView, forceApplyRippleColor = forceRipple) {
      refHandler.handleRef(item.ref)
    }

    // This runs after the bindings above, because a style that hides the header or changes
    // maxLines would otherwise be undone by them.
    style.apply(rootView)
  }

  fun bindDocument(
      itemView: View, item: KUiDocument, context: Context,
      style: DocumentStyle = DocumentStyle.DocumentStyleDefault, forceRipple: Boolean = false) {
    val documentTitle = itemView.findViewById<TextView>(R.id.k_row_document_title)
    documentTitle?.apply {
      text = item.title
      // The title is fixed at two lines here; the non-default style raises it to three.
      maxLines = 2
    }

    val documentHeaderView = itemView.findViewById<TextView>(R.id.k_row_document_header)
    documentHeaderView.visibility =
        if (item.header.isNullOrEmpty()) {
          View.GONE
        } else {
          View.VISIBLE
        }
    if (!item.header.isNullOrEmpty()) {
      documentHeaderView.text = item.header
    }

    val imageView = itemView.findViewById<ImageView>(R.id.k_row_document_image)
    imageView.clipToOutline = true
    val imageUrl =
        item.imageVariants.findBestMatchingVariant(
                isFirstModule = false,
                isPhonePortrait = ViewStyleHelper.instance.isPhonePortrait,
                isTablet = ViewStyleHelper.instance.isTablet)
            ?.second
            ?: item.imageUrl
    imageLoader.loadImage(imageView, imageUrl, R.color.k_placeholder_image)

    setClickActionOnView(itemView, forceApplyRippleColor = forceRipple) {
      refHandler.handleRef(item.ref)
    }

    style.apply(itemView)
  }

  /**
   * The implementer supplies these; both bind methods use them for image loading and click
   * handling.
   */
  val imageLoader: IImageLoader
  val refHandler: IRefHandler

  sealed class DocumentStyle {
    abstract fun apply(view: View)

    object DocumentStyleDefault : DocumentStyle() {
      override fun apply(view: View) {}
    }

    object DocumentStyleMeinKicker : DocumentStyle() {
      override fun apply(view: View) {
        // The title and header are looked up by the row's ids, so the view passed in must contain
        // both.
        view.findViewById<TextView>(R.id.k_row_document_title).maxLines = 3
        val headerView = view.findViewById<View>(R.id.k_row_document_header)
        headerView.visibility = View.GONE
        view.requestLayout()
      }
    }
  }
}
