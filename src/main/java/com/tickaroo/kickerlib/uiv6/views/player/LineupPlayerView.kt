/*
 * Draws one player in a lineup: a photo with a team-coloured line, a name bubble, grade and number
 * badges, a captain marker, a team logo and a column of match-event icons. The constructor
 * inflates the layout, runs resize, reads an optional android:src, and outside edit mode sets
 * ripple backgrounds and tints the corner arcs. resize turns a scale factor into pixel sizes,
 * writes them into the ConstraintLayout and exposes playerWidth and playerHeight for callers
 * placing the view. bind fills the children from a KUiLineupPlayer and rebuilds the event icons on
 * every call, sized by the bubble size that resize last computed.
 */
package com.tickaroo.kickerlib.uiv6.views.player

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KViewLineupPlayerBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * @property playerWidth the scaled width of the player view
 * @property playerHeight the scaled height of the player image plus top margin and name bubble
 * @property marginTop the margin on the top of the player image
 */

class LineupPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    scale: Float = 1.0f,
    @ColorRes cornerTintColorRes: Int = R.color.tik_background_screen_item
) : ConstraintLayout(context, attrs), PluginClick {

    private val backgroundColor = ContextCompat.getColor(context, R.color.k_background_screen_item_card)
    private val cornerTintColor = ContextCompat.getColor(context, cornerTintColorRes)
    private val imageWidth = context.dimen(R.dimen.k_width_player_lineup_image)
    private val lineWidth = context.dimen(R.dimen.k_width_player_lineup_line)
    private val imageHeight = context.dimen(R.dimen.k_height_player_lineup_image)
    private val bubbleSize = context.dimen(R.dimen.k_width_player_lineup_bubble)
    private val playerWidthDimen = context.dimen(R.dimen.k_width_player_lineup)
    /**
     * Base bubble size of 17dp in pixels, the floor for the name height, the grade width and each
     * event icon row; scaled in resize.
     */
    private val minBubbleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, resources.displayMetrics).roundToInt()
    private val teamImageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25F, resources.displayMetrics).roundToInt()
    /**
     * Both scaled bubble sizes use max(scale, 1), so a scale below 1 never shrinks the bubbles
     * below their base size.
     */
    private var bubbleSizeScaled: Int = 0
    private var minBubbleSizeScaled: Int = 0
    var playerWidth = 0
    var playerHeight = 0
    /**
     * Only read when resize runs, so a new value takes effect on the next resize call.
     */
    var marginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).roundToInt()
    override var rippleApplied: Boolean = false


    private val binding: KViewLineupPlayerBinding

    init {
        binding = KViewLineupPlayerBinding.inflate(LayoutInflater.from(context), this)

        // Runs after inflation because resize clones the constraints of the inflated children.
        resize(scale)

        if (attrs != null && !isInEditMode) {
            // Lets XML set the player image through the standard src attribute; the typed array is
            // recycled before the drawable is used.
            val attrsArray = intArrayOf(android.R.attr.src)
            val typedArray = context.obtainStyledAttributes(attrs, attrsArray)
            val d = typedArray.getDrawable(0)
            typedArray.recycle()

            if (d != null) binding.kViewLineupPlayerImage.setImageDrawable(d)
        }

        if (!isInEditMode) {
            binding.kViewLineupPlayerImage.background = getSelectableDrawable(
                ViewStyleHelper.instance.rippleColorResId,
                backgroundColor
            )

            binding.kViewLineupPlayerName.background = getSelectableDrawable(
                ViewStyleHelper.instance.rippleColorResId,
                backgroundColor
            )

            binding.kViewLineupPlayerUpperLeftArc.setColorFilter(cornerTintColor, PorterDuff.Mode.SRC_IN)
            binding.kViewLineupPlayerUpperRightArc.setColorFilter(cornerTintColor, PorterDuff.Mode.SRC_IN)
        }
    }

    fun resize(scale: Float) {
        // With scale 0.8 the bubble stays at bubbleSize; with 1.5 it becomes 1.5 times bubbleSize,
        // while the player width below follows the scale in both directions.
        bubbleSizeScaled = (bubbleSize * max(scale, 1f)).toInt()
        minBubbleSizeScaled = (minBubbleSize * max(scale, 1f)).toInt()
        val teamImageSizeScaled = (teamImageSize * max(scale, 1f)).toInt()
        val playerWidthScaled = (playerWidthDimen * scale).toInt()
        playerWidth = playerWidthScaled

        // Before the first layout the view has no size, so setting the width is put off to a
        // pre-draw pass; after layout it is applied straight away.
        if (width <= 0 && height <= 0) {
            var isKilled = false
            val view = this
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Passes that still see a zero size are skipped; the first pass with a size
                    // sets the width once and flags the listener as done.
                    if (isKilled || view.width <= 0 && view.height <= 0) {
                        if (isKilled && view.isAttachedToWindow) {
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                    } else {
                        isKilled = true
                        view.viewTreeObserver.removeOnPreDrawListener(this)

                        view.layoutParams.width = playerWidthScaled
                        view.requestLayout()
                    }
                    // Returning true lets the current frame draw.
                    return true
                }
            })

        } else {
            layoutParams.width = playerWidthScaled
            requestLayout()
        }

        // Cloning the current constraints keeps every constraint resize does not touch and
        // overrides only the sizes and margin set here.
        val constraints = ConstraintSet()
        constraints.clone(this)
        val lineWidthScaled = (lineWidth * scale).toInt()
        constraints.constrainWidth(R.id.k_view_lineup_player_line, lineWidthScaled)

        val imageWidthScaled = (imageWidth * scale).toInt()
        constraints.constrainWidth(R.id.k_view_lineup_player_image, imageWidthScaled)

        val imageHeightScaled = (imageHeight * scale).toInt()
        constraints.constrainHeight(R.id.k_view_lineup_player_image, imageHeightScaled)
        playerHeight = imageHeightScaled
        constraints.setMargin(R.id.k_view_lineup_player_image, ConstraintSet.TOP, marginTop)
        // The height counts the image, the top margin less 2dp, and one minimum bubble for the
        // name. For example, with an 80px image, a 4dp margin at density 2 (8px), dip(2) = 4px and
        // a 34px bubble at scale 1: 80 + 8 − 4 + 34 = 118px.
        playerHeight += (marginTop - context.dip(2))
        playerHeight += minBubbleSizeScaled

        constraints.constrainWidth(R.id.k_view_lineup_player_team_logo, teamImageSizeScaled)

        // Nothing set on the ConstraintSet reaches the children until it is applied here.
        constraints.applyTo(this)

        binding.kViewLineupPlayerName.minHeight = minBubbleSizeScaled
        // The grade badge width is kept between the scaled minimum and full bubble sizes.
        binding.kViewLineupPlayerGrade.minWidth = minBubbleSizeScaled
        binding.kViewLineupPlayerGrade.maxWidth = bubbleSizeScaled
        clipChildren = false
    }


    /**
     * A null item makes the view INVISIBLE rather than GONE, so it keeps its place in the lineup.
     */
    fun bind(item: KUiLineupPlayer?, imageLoader: IImageLoader, refHandler: IRefHandler) {
        if (item == null) {
            visibility = View.INVISIBLE
            return
        }

        imageLoader.loadImage(binding.kViewLineupPlayerImage, item.playerImage, R.drawable.k_player_default)
        binding.kViewLineupPlayerName.text = item.playerName
        binding.kViewLineupPlayerLine.clipToOutline = true
        // The line shows the team colour, or grey when the item has none.
        binding.kViewLineupPlayerLine.setImageDrawable(ColorDrawable(item.teamColor ?: ContextCompat.getColor(context, R.color.k_grey_4)))

        // Shows the decimal grade when useDecimalGrade is set, otherwise the plain grade; a blank
        // value hides the badge.
        setTextViewData(binding.kViewLineupPlayerGrade, if (item.useDecimalGrade) item.floatGrade else item.grade)
        setTextViewData(binding.kViewLineupPlayerNumber, item.number)
        binding.kViewLineupPlayerCaptain.visibility = if (item.isCaptain) View.VISIBLE else View.GONE

        val hasTeamImageUrl = !item.teamImageUrl.isNullOrBlank()
        // The logo shows if there is a non-blank image URL or a team id, and the URL wins when
        // both exist.
        binding.kViewLineupPlayerTeamLogo.visibility = if (hasTeamImageUrl || item.teamId != null) View.VISIBLE else View.GONE
        if (hasTeamImageUrl) {
            imageLoader.loadImage(binding.kViewLineupPlayerTeamLogo, item.teamImageUrl)
        } else {
            imageLoader.loadTeamLogo(binding.kViewLineupPlayerTeamLogo, "0", item.teamId)
        }

        // bind adds icons on each call, so old ones must be cleared or they would pile up when the
        // view is bound again.
        binding.kViewLineupPlayerActions.removeAllViews()

        // Icons are added in this fixed order: goals, yellow, red, yellow-red, substituted in,
        // substituted out, injured.
        if (item.hasGoals()) {
            binding.kViewLineupPlayerActions.addView(actionView(R.drawable.k_icon_event_1, false))
        }

        if (item.hasYellow()) {
            binding.kViewLineupPlayerActions.addView(actionView(R.drawable.k_icon_event_2, false))
        }

        if (item.hasRed()) {
            binding.kViewLineupPlayerActions.addView(actionView(R.drawable.k_icon_event_4, false))
        }

        if (item.hasYellowRed()) {
            binding.kViewLineupPlayerActions.addView(actionView(R.drawable.k_icon_event_3, false))
        }

        if (item.wentIn()) {
            binding.kViewLineupPlayerActions.addView(actionView(R.drawable.k_icon_event_5_in, true))
        }

        if (item.wentOut()) {
            binding.kViewLineupPlayerActions.addView(actionView(R.drawable.k_icon_event_5_out, true))
        }

        if (item.isInjured) {
            binding.kViewLineupPlayerActions.addView(actionView(R.drawable.k_icon_event_injured, false))
        }
        // Image and name share one click target, made clickable only when the item has a player
        // reference.
        setClickActionOnView(*arrayOf(binding.kViewLineupPlayerImage, binding.kViewLineupPlayerName), isClickable = item.playerRef != null) {
            refHandler.handleRef(item.playerRef!!)
        }

        // Resets visibility in case an earlier null bind hid the view.
        visibility = View.VISIBLE
    }

    private fun setTextViewData(textView: TextView, text: String?) {
        // Null or blank text hides the view with GONE, so it takes no space.
        textView.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        textView.text = text
    }

    /**
     * Wraps one icon in a FrameLayout whose height is the scaled minimum bubble size, with a 1dp
     * bottom gap between icons; border adds a rounded background and 2dp vertical padding, as used
     * for the substitution icons.
     */
    private fun actionView(icon: Int, border: Boolean): FrameLayout {
        val res = FrameLayout(context)

        val params = LinearLayout.LayoutParams(wrapContent, minBubbleSizeScaled).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, res.context.resources.displayMetrics).roundToInt()
        }
        res.layoutParams = params

        val img = ImageView(res.context)
        if (border) {
            img.backgroundResource = R.drawable.k_background_rectangle_round_corners_background_screen_item
            img.verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, img.context.resources.displayMetrics).roundToInt()
        } else {
            img.background = null
            img.setPadding(0, 0, 0, 0)
        }
        img.setImageResource(icon)
        res.addView(img)
        return res
    }
}
