/*
 * Shows one match's score, or a text or date in its place, plus an optional halftime row, inside a
 * RelativeLayout whose children come from MatchResultBinding. The constructor reads XML attributes
 * that set the halftime container's visibility and height. styleView stores a ViewStyle and lets
 * it resize child boxes, the root or the text. bindView then turns KUiMatchResults into visibility
 * changes and text through setResult. The stored style also changes bindView's work: it decides
 * whether a halftime row can appear, and MatchResultHeader scales the score text. So styleView
 * should run before bindView for that scaling to take effect.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.ui.common.views.databinding.MatchResultBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults

import org.jetbrains.anko.sp
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen

class MatchResultView : RelativeLayout {

    /**
     * Inflated during construction, before any constructor body runs, so the constructor can
     * already reach the children; passing this as parent puts them directly inside this view.
     */
    private val binding : MatchResultBinding = MatchResultBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only in the constructor; bindView decides halftime visibility from
     * viewStyle.showHalftimeContainer() instead.
     */
    private var showHalftimeContainer = false

    private var resultContainerHeight: Int = 0
    /**
     * Applied to the halftime container only when showHalftimeContainer is true; it defaults to 0
     * px when the attribute is absent.
     */
    private var halftimeContainerHeight: Int = 0

    /**
     * The default style's showHalftimeContainer() is false, so bindView hides the halftime row
     * until a style returning true is applied.
     */
    private var viewStyle : ViewStyle = ViewStyle.MatchResultSmall()

    /**
     * Each style changes layoutParams fields in place; styles that touch binding.root.layoutParams
     * need the view to already have layout params, for example after being added to a parent.
     */
    sealed class ViewStyle {
        // Only MatchResultHeader returns true here.
        open fun showHalftimeContainer() : Boolean = false
        abstract fun applyStyle(binding: MatchResultBinding)
        class MatchResultSmall() : ViewStyle() {
            override fun applyStyle(binding: MatchResultBinding) {
                // The current container and the result text get the same width so both boxes line
                // up in the same slot.
                val width_box = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_small)

                binding.matchResultCurrentContainer.layoutParams.width = width_box
                binding.matchResultCurrentContainer.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_small)

                binding.matchResultText.layoutParams.width = width_box

                // Changing layoutParams fields directly does not schedule a layout pass, so
                // requestLayout is needed for the new sizes to show.
                binding.root.requestLayout()
            }
        }

        class MatchResultBig() : ViewStyle() {
            /**
             * Same as the inherited default; this style never shows the halftime row.
             */
            override fun showHalftimeContainer() = false

            override fun applyStyle(binding: MatchResultBinding) {
                val width_box = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_match_result_box_width_big)

                binding.matchResultCurrentContainer.layoutParams.width = width_box
                binding.matchResultCurrentContainer.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_match_result_box_height_big)

                binding.matchResultText.layoutParams.width = width_box

                binding.root.requestLayout()
            }
        }

        class MatchResultHeader : ViewStyle() {
            override fun showHalftimeContainer() = true

            override fun applyStyle(binding: MatchResultBinding) {
                // Converts 90 dp to pixels; at density 2.0 this gives 180 px, and toInt truncates
                // any fraction.
                val width_box = (90 * binding.root.context.resources.displayMetrics.density).toInt()

                binding.matchResultCurrentContainer.layoutParams.width = width_box
                binding.matchResultCurrentContainer.layoutParams.height = (41 * binding.root.context.resources.displayMetrics.density).toInt()

                binding.matchResultHalftimeContainer.layoutParams.width = width_box
                binding.matchResultHalftimeContainer.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_halftime)

                binding.matchResultText.layoutParams.width = width_box

                (binding.matchResultHalftimeContainer.layoutParams as MarginLayoutParams).bottomMargin = (5 * binding.root.context.resources.displayMetrics.density).toInt()

                // The three halftime score views are set to the 18sp dimen so the halftime row
                // matches the header's larger boxes.
                binding.matchResultHalftimeHomeTeam.textSizeDimen = R.dimen.k_textSize_18sp
                binding.matchResultHalftimeSeparator.textSizeDimen = R.dimen.k_textSize_18sp
                (binding.matchResultHalftimeSeparator.layoutParams as MarginLayoutParams).bottomMargin = (2 * binding.root.context.resources.displayMetrics.density).toInt()
                binding.matchResultHalftimeGuestTeam.textSizeDimen = R.dimen.k_textSize_18sp

                binding.root.requestLayout()
            }
        }

        class MatchResultVideoBig : ViewStyle() {
            override fun applyStyle(binding: MatchResultBinding) {
                // Sizes the whole view, not only a child box: 56 dp wide and as tall as the big
                // video play icon dimen.
                binding.root.layoutParams.width = (56 * binding.root.context.resources.displayMetrics.density).toInt()
                binding.root.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_video_play_icon_size_big)

                // the merged layout's root is the MatchResultView itself
                (binding.root as MatchResultView).setResultTextSize((15 * binding.root.context.resources.displayMetrics.density).toInt().toFloat())
                binding.root.requestLayout()
            }
        }

        class MatchResultVideoSmall : ViewStyle() {
            override fun applyStyle(binding: MatchResultBinding) {
                binding.root.layoutParams.width = (46 * binding.root.context.resources.displayMetrics.density).toInt()
                binding.root.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_video_play_icon_size_small)

                // Matches the current container's height to the root's so the score fills the
                // small icon-sized box.
                binding.matchResultCurrentContainer.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_video_play_icon_size_small)

                (binding.root as MatchResultView).setResultTextSize((13 * binding.root.context.resources.displayMetrics.density).toInt().toFloat())
                binding.root.requestLayout()
            }
        }

        // Uses context.sp(15), which scales with the user's font-size setting; the styles that use
        // 15 * density ignore that setting.
        class MatchResultConference : ViewStyle() {
            override fun applyStyle(binding: MatchResultBinding) {
                // Fixed size of 52 by 32 dp, converted with the display density.
                binding.root.layoutParams.width = (52 * binding.root.context.resources.displayMetrics.density).toInt()
                binding.root.layoutParams.height = (32 * binding.root.context.resources.displayMetrics.density).toInt()

                (binding.root as MatchResultView).setResultTextSize(binding.root.context.sp(15).toFloat())
                binding.root.requestLayout()
            }
        }

        class MatchResultConferenceImage : ViewStyle() {
            override fun applyStyle(binding: MatchResultBinding) {
                // Fixed size of 46 by 30 dp; unlike MatchResultConference it sizes text with
                // density rather than sp.
                binding.root.layoutParams.width = (46 * binding.root.context.resources.displayMetrics.density).toInt()
                binding.root.layoutParams.height = (30 * binding.root.context.resources.displayMetrics.density).toInt()

                (binding.root as MatchResultView).setResultTextSize((15 * binding.root.context.resources.displayMetrics.density).toInt().toFloat())
                binding.root.requestLayout()
            }
        }

        class MatchResultVideoCenter : ViewStyle() {
            override fun applyStyle(binding: MatchResultBinding) {
                // Fixed size of 60 by 30 dp, with text sized in sp like MatchResultConference.
                binding.root.layoutParams.width = (60 * binding.root.context.resources.displayMetrics.density).toInt()
                binding.root.layoutParams.height = (30 * binding.root.context.resources.displayMetrics.density).toInt()
                (binding.root as MatchResultView).setResultTextSize(binding.root.context.sp(15).toFloat())
                binding.root.requestLayout()
            }
        }
    }

    /**
     * Passes null attrs, so the styled attribute reads fall back to their defaults and the
     * halftime container starts hidden.
     */
    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // In the layout editor, attribute reading and visibility changes are skipped, so the
        // inflated layout is shown as it is.
        if(!isInEditMode) {
            val attributes = context.theme
                .obtainStyledAttributes(attrs, R.styleable.MatchResultView, 0, 0)

            // Defaults are false for the flag and 0 px for both heights.
            this.showHalftimeContainer = attributes.getBoolean(R.styleable.MatchResultView_showHalftimeContainer, false)
            this.resultContainerHeight = attributes.getDimensionPixelSize(R.styleable.MatchResultView_resultContainerHeight, 0)
            this.halftimeContainerHeight = attributes.getDimensionPixelSize(R.styleable.MatchResultView_halftimeContainerHeight, 0)

            binding.matchResultHalftimeContainer.visibility = if(!showHalftimeContainer) View.GONE else View.VISIBLE

            if(showHalftimeContainer) {
                // With the attribute missing, the height becomes 0 px and the visible container
                // collapses.
                binding.matchResultHalftimeContainer.layoutParams.height = this.halftimeContainerHeight
            }

            // Must come after every read, because a recycled TypedArray may not be used again.
            attributes.recycle()
       }
    }

    /**
     * Stores the style before applying it, so later bindView calls see it for halftime visibility
     * and header text scaling.
     */
    fun styleView(viewStyle: ViewStyle) {
        this.viewStyle = viewStyle

        viewStyle.applyStyle(this.binding);
    }

    /**
     * A null value hides the whole view and returns early, leaving the children as the previous
     * bind left them.
     */
    fun bindView(matchResults: KUiMatchResults?) {
        visibility = if (matchResults != null) View.VISIBLE else View.GONE

        if (matchResults == null) {
            return
        }


        // The score shows only when displayResult is true and either resultText is null or blank,
        // or displayStateAsHalftime is true; for example, blank text with displayResult true shows
        // the score.
        val showResult = (matchResults.resultText.isNullOrBlank() || matchResults.displayStateAsHalftime) && matchResults.displayResult
        binding.matchResultCurrentHomeTeam.visibility = if (showResult) View.VISIBLE else View.GONE
        binding.matchResultCurrentGuestTeam.visibility = if (showResult) View.VISIBLE else View.GONE
        binding.matchResultCurrentSeparator.visibility = if (showResult) View.VISIBLE else View.GONE
        // The date view is the inverse of the score views within the current container.
        binding.matchResultDate.visibility = if (showResult) View.GONE else View.VISIBLE
        // The current container holds either the score or the confirmed time; the result text box
        // shows only when neither applies.
        binding.matchResultCurrentContainer.visibility = if (showResult || matchResults.timeConfirmed) View.VISIBLE else View.GONE
        binding.matchResultText.visibility = if (showResult || matchResults.timeConfirmed) View.GONE else View.VISIBLE

        if (showResult) {
            setResults(
                binding.matchResultCurrentHomeTeam,
                binding.matchResultCurrentGuestTeam,
                binding.matchResultCurrentSeparator,
                matchResults,
                matchResults
            )
        } else {
            // If the time is unconfirmed, resultText is parsed as HTML into the text box in fixed
            // black; the two-argument fromHtml needs API 24 (N) or later. A null resultText sets
            // null text.
            if (!matchResults.timeConfirmed) {
                binding.matchResultText.text = matchResults.resultText?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(it)
                    }
                }
                binding.matchResultText.textColor = ContextCompat.getColor(context, R.color.text_black)
            } else {
                binding.matchResultDate.text = matchResults.resultText
                binding.matchResultDate.textColor = matchResults.resultTextColor
            }
        }

        // Overrides the choices above: with displayResult false, the view always shows just ":" in
        // the text box.
        if (!matchResults.displayResult) {
            binding.matchResultDate.visibility = View.GONE
            binding.matchResultCurrentContainer.visibility = View.GONE
            binding.matchResultText.text = ":"

            binding.matchResultText.visibility = View.VISIBLE
        }


        // The halftime row is hidden when the style does not support it, or when no score is shown
        // and displayResultAsHalftime is false. For example, header style with showResult false
        // but displayResultAsHalftime true still goes on to the else branch.
        if (!viewStyle.showHalftimeContainer()||(!showResult && !matchResults.displayResultAsHalftime)) {
            binding.matchResultHalftimeContainer.visibility = View.GONE
        } else {
            // True when halftimeResultText is null or blank; then the halftime score views are
            // used instead of the halftime text view.
            val isHalfTimeInvisible = matchResults.halftimeResultText.isNullOrBlank()

            binding.matchResultHalftimeHomeTeam.visibility = if (isHalfTimeInvisible) View.VISIBLE else View.GONE
            binding.matchResultHalftimeGuestTeam.visibility = if (isHalfTimeInvisible) View.VISIBLE else View.GONE
            binding.matchResultHalftimeSeparator.visibility = if (isHalfTimeInvisible) View.VISIBLE else View.GONE
            binding.matchResultHalftimeText.visibility = if (isHalfTimeInvisible) View.GONE else View.VISIBLE

            if (isHalfTimeInvisible) {
                // A halftime row appears either to mirror the current score or when both halftime
                // scores are non-null.
                val hasHalftimeResults = matchResults.displayResultAsHalftime || (matchResults.halfTimeHomeScore != null && matchResults.halfTimeGuestScore != null)
                binding.matchResultHalftimeContainer.visibility = if (hasHalftimeResults) View.VISIBLE else View.GONE
                if (hasHalftimeResults) {
                    if(matchResults.displayResultAsHalftime){
                        // Here the current score is shown in the halftime row instead of the
                        // halftime scores.
                        binding.matchResultHalftimeHomeTeam.text = matchResults.currentHomeScore.toString()
                        binding.matchResultHalftimeGuestTeam.text = matchResults.currentGuestScore.toString()
                    } else {
                        // Both halftime scores are non-null on this path, because
                        // hasHalftimeResults required them when displayResultAsHalftime is false.
                        binding.matchResultHalftimeHomeTeam.text = matchResults.halfTimeHomeScore.toString()
                        binding.matchResultHalftimeGuestTeam.text = matchResults.halfTimeGuestScore.toString()
                    }
                }
            } else {
                binding.matchResultHalftimeContainer.visibility = View.VISIBLE
                binding.matchResultHalftimeText.text = matchResults.halftimeResultText
            }
        }
    }

    /**
     * Fills the binding's three current-score views, home, guest and separator, each styled by
     * setResult.
     */
    private fun setResults(
        homeText: TextView,
        guestText: TextView,
        seperatorText: TextView,
        matchResults: KUiMatchResults,
        uiMatchResults: KUiMatchResults
    ){
        setResult(binding.matchResultCurrentHomeTeam, matchResults.currentHomeScore.toString(), matchResults)
        setResult(binding.matchResultCurrentGuestTeam, matchResults.currentGuestScore.toString(), matchResults)
        // The separator text comes from a string resource rather than the match data.
        setResult(binding.matchResultCurrentSeparator, context.getStringFancy(R.string.k_match_result_separator), matchResults)

    }

    /**
     * Sets text and color, then returns the largest size that fits the view's width. For the
     * header style it first scales the size by 1.3. Otherwise the target width is the view's width
     * minus 20 px when that is positive, so 100 px becomes 80 px, while 15 px stays 15 px.
     */
    private fun calcTextSize(textView: TextView, text: String, uiMatchResults: KUiMatchResults) : Float {
        textView.text = text

        textView.textColor = uiMatchResults.resultTextColor
        if(viewStyle is ViewStyle.MatchResultHeader) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.textSize * 1.3f)
            return correctWidth(textView, textView.width)
        }
        else {
            return if((textView.width - 20) > 0) correctWidth(textView, textView.width - 20) else correctWidth(textView, textView.width)
        }
    }

    /**
     * The size is reset from resultTextDimen before the header's 1.3 scaling, so repeated binds do
     * not compound it; a 20 px dimen becomes 26 px.
     */
    private fun setResult(textView: TextView, text: String, uiMatchResults: KUiMatchResults){
        textView.text = text

        textView.textSizeDimen = uiMatchResults.resultTextDimen
        textView.textColor = uiMatchResults.resultTextColor

        if(viewStyle is ViewStyle.MatchResultHeader) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.textSize * 1.3f)
        }
    }

    /**
     * Measures the view's text with a fresh Paint in the view's typeface, lowering the size 1 px
     * at a time until the measured width is at most desiredWidth. It returns that size without
     * applying it to the view.
     */
    private fun correctWidth(textView: TextView, desiredWidth : Int) : Float{
        val paint = Paint()
        val bounds = Rect()

        paint.typeface = textView.typeface
        var textSize : Float = textView.textSize

        Log.d("TAG", "textSize $textSize, $desiredWidth")
        paint.textSize = textSize
        val text = textView.text.toString()
        paint.getTextBounds(text, 0, text.length, bounds)

        while (bounds.width() > desiredWidth) {
            textSize--
            paint.textSize = textSize
            paint.getTextBounds(text, 0, text.length, bounds)
        }

        return textSize
    }

    /**
     * Sizes are in pixels, and the date uses two-thirds of them, so 30 px gives 20 px. A later
     * bindView that shows a score resets home, guest and separator through setResult; only the
     * date size set here persists.
     */
    private fun setResultTextSize(textSize: Float) {
        binding.matchResultCurrentHomeTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.matchResultCurrentGuestTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.matchResultCurrentSeparator.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.matchResultDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize/1.5f)
    }
}
