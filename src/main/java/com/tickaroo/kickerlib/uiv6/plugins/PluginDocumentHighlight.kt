/*
 * Binds a highlighted document row: loads the best matching image, sizes the image view to the row
 * width at the variant's aspect ratio, styles the title and the header spacer, and wires two click
 * targets. If the image view already has a size, sizing happens at once. Otherwise a pre-draw
 * listener waits for the first measured frame, sizes the image once and then removes itself. The
 * whole row opens the topic ref, or else the ref, plus any action, while the title ripple area
 * opens only the ref and the action.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.textColorResource

interface PluginDocumentHighlight : PluginClick {
  fun bindDocumentHighlight(
      item: KUiDocumentHighlight,
      itemView: View, imageLoader: IImageLoader, refHandler: IRefHandler, scaleFactor: Float) {

    // The first-module variant is requested only outside phone landscape. The triple's second
    // element is the URL and its third is the width-to-height ratio, which falls back to 1.5 when
    // nothing matches.
    val bestMatch = item.imageVariants.findBestMatchingVariant(
      item.isFirstModule && !ViewStyleHelper.instance.isPhoneLandscape,
      ViewStyleHelper.instance.isPhonePortrait,
      ViewStyleHelper.instance.isTablet)
    val ratio = bestMatch?.third ?: getImageRatioForScreenType()

    val surroundingHighlightImageView = itemView.findViewById<ImageView>(R.id.k_row_document_highlight_image);

    val imageUrl = bestMatch?.second

    imageLoader.loadImage(surroundingHighlightImageView, imageUrl, R.color.k_placeholder_image);

    // size the image from the item width, waiting for the first measure pass if needed
    var isKilled = false
    if (surroundingHighlightImageView.width > 0 || surroundingHighlightImageView.height > 0) {
      // Width comes from the row, or from the display when the row reports 0 or -1. Height is
      // width divided by ratio, for example 1080 / 1.5 = 720 px.
      var displayWidth = itemView.width
      if (displayWidth == 0 || displayWidth == -1) {
        val display = (surroundingHighlightImageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        displayWidth = size.x
      }
      val displayHeight: Double = displayWidth / ratio
      surroundingHighlightImageView.layoutParams.width = displayWidth
      surroundingHighlightImageView.layoutParams.height = displayHeight.toInt()
      surroundingHighlightImageView.requestLayout()
    } else {
      surroundingHighlightImageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
          // The flag makes the sizing run only once, even if the listener fires again before its
          // removal takes effect.
          if (!isKilled && (surroundingHighlightImageView.width > 0 || surroundingHighlightImageView.height > 0)) {
            isKilled = true;
            surroundingHighlightImageView.viewTreeObserver.removeOnPreDrawListener(this);

            var displayWidth = itemView.width
            if (displayWidth == 0 || displayWidth == -1) {
              val display = (surroundingHighlightImageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
              val size = Point()
              display.getSize(size)
              displayWidth = size.x
            }
          val displayHeight: Double = displayWidth / ratio
            surroundingHighlightImageView.layoutParams.width = displayWidth
            surroundingHighlightImageView.layoutParams.height = displayHeight.toInt()
            surroundingHighlightImageView.requestLayout()
          } else if (isKilled && surroundingHighlightImageView.isAttachedToWindow) {
            surroundingHighlightImageView.viewTreeObserver.removeOnPreDrawListener(this);
          }

          return true //lets the current drawing pass proceed
        }
      })
    }

    val titleView = itemView.findViewById<TextView>(R.id.k_row_document_highlight_title)

    titleView.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
    titleView.text = item.title;
    titleView.bottomPadding = titleView.context.resources.getDimensionPixelSize(item.paddingBottom)
    // The title style's size wins; otherwise tablet and non-tablet use separate dimens.
    // getDimension returns pixels, so the size is set in px and then scaled, for example 20 px *
    // 1.2 = 24 px.
    val textSizeDimen = item.titleStyle.textSizeDimen ?: if (!ViewStyleHelper.instance.isTablet) {
      R.dimen.k_textSize_ressort_document_highlight_title
    } else {
      R.dimen.k_textSize_ressort_document_highlight_title_big
    }
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleView.context.resources.getDimension(textSizeDimen) * scaleFactor)
    titleView.textColorResource = item.titleStyle.textColorRes ?: R.color.k_text_headline
    val headerSpace = itemView.findViewById<Space>(R.id.k_row_document_highlight_space)
    // The spacer height in dp is converted to px: at density 3, 14 dp gives 42 px for advertorials
    // and 34 dp gives 102 px otherwise.
    headerSpace.layoutParams.height = ((if (item.isAdvertorial) 14 else 34) * headerSpace.context.resources.displayMetrics.density).toInt()


    // The row is clickable when any target exists. topicRef takes precedence over ref, and an
    // action is sent in addition to either.
    setClickActionOnView(itemView, isClickable = item.topicRef != null || item.ref != null || item.action != null) {
      if (item.topicRef != null) {
        refHandler.handleRef(item.topicRef!!);
      } else if (item.ref != null) {
        refHandler.handleRef(item.ref!!);
      }

      item.action?.let { refHandler.handleAction(it) }
    }

    // The title ripple ignores topicRef, so it can open a different target than the row around it.
    setClickActionOnView(itemView.findViewById<View>(R.id.k_row_document_highlight_title_ripple),
        isClickable = item.ref != null || item.action != null, forceApplyRippleColor = true, backgroundDrawable = null) {
      item.ref?.let { refHandler.handleRef(it) }
      item.action?.let { refHandler.handleAction(it) }
    }
  }

  /**
   * Returns the same ratio for every screen type.
   */
  private fun getImageRatioForScreenType() : Double {
      return 1.5
  }
}
