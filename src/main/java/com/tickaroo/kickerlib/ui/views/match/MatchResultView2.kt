/*
 * A ConstraintLayout that inflates the match result layout, reads its halftime and height
 * attributes from XML, and lets callers switch between a small and a big box size. The private
 * helpers fill the current score views with text, size and colour, and set one shared pixel text
 * size. Another helper finds the largest text size whose rendered width fits a given width.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.MatchResult2Binding
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import org.jetbrains.anko.dimen
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen

class MatchResultView2 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  /**
   * Inflated with this view as parent, so the layout's views are attached as children of this
   * ConstraintLayout.
   */
  private val binding: MatchResult2Binding = MatchResult2Binding.inflate(LayoutInflater.from(context), this)

  private var showHalftimeContainer: Boolean = false
  private var resultContainerHeight: Int = 0
  private var halftimeContainerHeight: Int = 0
  private var viewStyle: ViewStyle

  init {

    // In the layout editor preview the styled attributes are not read, so the three fields keep
    // false and 0.
    if (!isInEditMode) {
      val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MatchResultView, 0, 0)

      showHalftimeContainer = typedArray.getBoolean(R.styleable.MatchResultView_showHalftimeContainer, false)
      resultContainerHeight = typedArray.getDimensionPixelSize(R.styleable.MatchResultView_resultContainerHeight, 0)
      halftimeContainerHeight = typedArray.getDimensionPixelSize(R.styleable.MatchResultView_halftimeContainerHeight, 0)

      // The TypedArray has to be recycled once its values are read.
      typedArray.recycle()
    }

    // Only records the default; the layout params stay untouched until styleView is called.
    viewStyle = ViewStyle.MatchResultSmall()
  }

  /**
   * applyStyle replaces the layout params with new ConstraintLayout.LayoutParams of the box size.
   * Any constraints or margins set on this view before are dropped.
   */
  fun styleView(viewStyle: ViewStyle) {
    this.viewStyle = viewStyle
    viewStyle.applyStyle(this)
  }

  /**
   * Fills the home score, guest score and separator views of the binding from
   * currentUiMatchResults, each with the same text size and colour taken from it.
   */
  private fun setResults(home: TextView, guest: TextView, separator: TextView, currentUiMatchResults: KUiMatchResults, halftimeUiMatchResults: KUiMatchResults) {
    setResult(
        binding.matchResultCurrentHomeTeam,
        currentUiMatchResults.currentHomeScore.toString(),
        currentUiMatchResults)
    setResult(
        binding.matchResultCurrentGuestTeam,
        currentUiMatchResults.currentGuestScore.toString(),
        currentUiMatchResults)
    setResult(
        binding.matchResultCurrentSeparator,
        resources.getString(R.string.k_match_result_separator),
        currentUiMatchResults)
  }

  private fun setResult(textView: TextView, text: String, kUiMatchResults: KUiMatchResults) {
    textView.text = text
    // resultTextDimen is used as a dimension resource id, while resultTextColor is used as a
    // colour value, not a resource id.
    textView.textSizeDimen = kUiMatchResults.resultTextDimen
    textView.textColor = kUiMatchResults.resultTextColor

  }

  /** Shrinks the text size until the text fits into [maxW] pixels. */
  private fun correctWidth(textView: TextView, maxW: Int): Float {

    // Works on a separate Paint with only the typeface and size copied, so the TextView itself is
    // never resized and the caller gets the fitting size back. Example: 24 px text measuring 60 px
    // against maxW 50 drops to 23, 22 and so on. It returns the first size whose bounds are at
    // most 50 px wide. Text that already fits returns its size unchanged.
    val paint = Paint()
    val bounds = Rect()

    paint.typeface = textView.typeface
    var currentTextSize = textView.textSize
    Log.d("TAG", "textSize $currentTextSize, $maxW")
    paint.textSize = currentTextSize
    val text = textView.text.toString()
    paint.getTextBounds(text, 0, text.length, bounds)

    var tempW = bounds.width()
    // Each step lowers the size by 1 px and measures the text again.
    while (tempW > maxW) {
      currentTextSize -= 1
      paint.textSize = currentTextSize
      paint.getTextBounds(text, 0, text.length, bounds)
      tempW = bounds.width()
    }
    Log.d("TAG", "textSize returned with: " + currentTextSize)
    return currentTextSize
  }

  /**
   * The three score views get normalTextSize in pixels, and the date gets two thirds of it; for
   * example, 30 px gives 20 px.
   */
  private fun setResultTextSize(normalTextSize: Float) {
    binding.matchResultCurrentHomeTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
    binding.matchResultCurrentGuestTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
    binding.matchResultCurrentSeparator.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
    binding.matchResultDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize / 1.5f)
  }

  fun bindView(uiMatchResults: KUiMatchResults) {
  }



  /**
   * The two styles differ only in which width and height dimensions they read.
   */
  sealed class ViewStyle {

    abstract fun applyStyle(view: View)

    class MatchResultSmall : ViewStyle() {
      override fun applyStyle(view: View) {
        val width = view.dimen(R.dimen.k_width_match_result_box_small)
        val height = view.dimen(R.dimen.k_height_match_result_box_small)

        view.layoutParams = ConstraintLayout.LayoutParams(width, height)
        view.requestLayout()
      }
    }

    class MatchResultBig : ViewStyle() {
      override fun applyStyle(view: View) {
        val width = view.dimen(R.dimen.k_match_result_box_width_big)
        val height = view.dimen(R.dimen.k_match_result_box_height_big)

        view.layoutParams = ConstraintLayout.LayoutParams(width, height)
        view.requestLayout()
      }
    }
  }
}
