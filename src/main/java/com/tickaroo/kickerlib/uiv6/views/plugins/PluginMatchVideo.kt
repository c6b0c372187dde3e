/*
 * Styles the score row and team logos of a match video item. The default method picks one text
 * size resource from the digit counts of the current scores and whether a big layout applies, and
 * sets the home score, separator and guest score to it in pixels. It then removes font padding and
 * sets wrap-content heights and 1dp margins on the three views. Last, it asks the image loader for
 * both team logos. The score views' layout params must support margins, and the separator's must
 * be LinearLayout params.
 */
package com.tickaroo.kickerlib.uiv6.views.plugins

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.getResultTextSizeDimen
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import kotlin.math.roundToInt

interface PluginMatchVideo {

    fun bindMatchVideo(root: View, viewWidth: Int, match: KUiMatch, imageLoader: IImageLoader) {
        // Tablets always use the big sizes; on phones the helper decides from the item width
        // passed in.
        val useBigLayout = ViewStyleHelper.instance.isTablet || ViewStyleHelper.instance.useBigLayout(viewWidth)

        val matchResultHome = root.findViewById<TextView>(R.id.match_result_home)
        val matchResultSeparator = root.findViewById<TextView>(R.id.match_result_separator)
        val matchResultGuest = root.findViewById<TextView>(R.id.match_result_guest)

        // Kept when the match has no results, so a match without scores gets the extra-small video
        // list size.
        var resultTextSizeDimenId: Int = R.dimen.k_textSize_video_list_extraSmall
        // Both offsets are 1dp converted to whole pixels, e.g. 3px at a density of 3; they fall
        // back to 0 if the view has no context.
        val baselineOffset =
            (matchResultHome.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, it.resources.displayMetrics) } ?: 0f).roundToInt()
        val marginStartEnd =
            (matchResultHome.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, it.resources.displayMetrics) } ?: 0f).roundToInt()

        val matchResult: KUiMatchResults? = match.results

        if (matchResult != null) {
            // Digit counts of the scores, e.g. 10:2 gives the pair (2, 1), choose the result
            // dimen, which is then mapped to a video list dimen unless the big layout is used.
            val currentHomeScoreLength: Int = matchResult.currentHomeScore.toString().length
            val currentGuestScoreLength: Int = matchResult.currentGuestScore.toString().length

            resultTextSizeDimenId = Pair(currentHomeScoreLength, currentGuestScoreLength).getResultTextSizeDimen(useBigLayout).matchTextSizes(useBigLayout)
        }

        // getDimension already returns pixels, so the size is applied with the pixel unit to avoid
        // scaling it a second time.
        matchResultHome.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.resources.getDimension(resultTextSizeDimenId))
        matchResultSeparator.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.resources.getDimension(resultTextSizeDimenId))
        matchResultGuest.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.resources.getDimension(resultTextSizeDimenId))

        matchResultHome.includeFontPadding = false
        // The cast throws if the parent's layout params don't carry margins.
        val matchResultHomeLayoutParams: ViewGroup.MarginLayoutParams = matchResultHome.layoutParams as ViewGroup.MarginLayoutParams
        matchResultHome.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        matchResultHomeLayoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            marginEnd = marginStartEnd
            bottomMargin = baselineOffset
        }
        // Reassigning the params requests a new layout so the changed margins and height take
        // effect.
        matchResultHome.layoutParams = matchResultHomeLayoutParams

        matchResultGuest.includeFontPadding = false
        val matchResultGuestLayoutParams = matchResultGuest.layoutParams as ViewGroup.MarginLayoutParams
        matchResultGuest.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        matchResultGuestLayoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            marginStart = marginStartEnd
            bottomMargin = baselineOffset
        }
        matchResultGuest.layoutParams = matchResultGuestLayoutParams


        matchResultSeparator.includeFontPadding = false
        // The separator needs LinearLayout params because it is centred through the params' own
        // gravity rather than the text gravity.
        val matchResultSeparatorLayoutParams = matchResultSeparator.layoutParams as LinearLayout.LayoutParams

        matchResultSeparatorLayoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomMargin = baselineOffset
            gravity = Gravity.CENTER_VERTICAL
        }
        matchResultSeparator.layoutParams = matchResultSeparatorLayoutParams

        val homeTeamIcon = root.findViewById<ImageView>(R.id.k_view_match_video_home_team_icon)
        // Team ids may be null; they are passed to the loader as they are.
        imageLoader.loadTeamLogo(homeTeamIcon, match.seasonId, match.homeTeam?.id)
        val guestTeamIcon = root.findViewById<ImageView>(R.id.k_view_match_video_guest_team_icon)
        imageLoader.loadTeamLogo(guestTeamIcon, match.seasonId, match.guestTeam?.id)
    }

    // Maps match result text sizes to the video list sizes unless the big layout is used
    private fun Int.matchTextSizes(isBig : Boolean = false): Int {
        if (isBig) return this
        if (this == R.dimen.k_textSize_match_result)
            return R.dimen.k_textSize_video_list_large
        if (this == R.dimen.k_textSize_match_result_small)
            return R.dimen.k_textSize_video_list_small
        if (this == R.dimen.k_textSize_match_result_extra_small)
            return R.dimen.k_textSize_video_list_extraSmall
        // Any other resource id is returned unchanged.
        return this
    }


}
