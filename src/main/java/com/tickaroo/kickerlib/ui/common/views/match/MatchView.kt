/*
 * Renders one match row made of two team icons, two team labels and a result view, then reshapes
 * it into one of several fixed presentations. bindView fills the content from a KUiMatch through
 * the image loader and the result view, resets the labels to visible, and then hands the shared
 * binding to a MatchViewStyle. Each style rewrites the root height, icon sizes, margins, label
 * text size, typeface or visibility in place, and ends with requestLayout. Styles hold no state;
 * everything they change lives on the binding.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.ui.common.views.databinding.MatchBinding
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

class MatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated once at construction with this view as the parent, so the icons, labels and result
     * view exist before any bindView call and are reused on every later bind.
     */
    private val binding: MatchBinding = MatchBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The view must already have layout params, either by being attached to a parent or by having
     * params set, because every style writes binding.root.layoutParams.height and all styles but
     * MatchViewVideoCenter dereference layoutParams directly. Content is bound first so that the
     * style is the last thing to change visibility and sizes.
     */
    fun bindView(viewStyle: MatchViewStyle, match: KUiMatch, imageLoader: IImageLoader) {

        // Set icons
        imageLoader.loadImage(binding.matchHomeTeamIcon, match.homeTeamIconBigOrSmall)
        imageLoader.loadImage(binding.matchGuestTeamIcon, match.guestTeamIconBigOrSmall)

        // Set texts
        if (viewStyle is MatchViewStyle.MatchViewConferenceSectionHeader || viewStyle is MatchViewStyle.MatchViewConferenceHeaderBig) {
            // Only the two conference header styles get the longer shortName. Every other style,
            // ConferenceHeaderSmall included, gets token. A null team leaves the label empty.
            binding.matchHomeTeam.text = match.homeTeam?.shortName
            binding.matchGuestTeam.text = match.guestTeam?.shortName
        } else {
            binding.matchHomeTeam.text = match.homeTeam?.token
            binding.matchGuestTeam.text = match.guestTeam?.token
        }

        // Set MatchResultView
        binding.matchResult.bindView(match.results)

        // Three styles set the labels to GONE and no style sets them back, so without this reset a
        // view rebound from an icon-only style to a label style would keep its labels hidden.
        binding.matchHomeTeam.visibility = View.VISIBLE
        binding.matchGuestTeam.visibility = View.VISIBLE
        viewStyle.apply(binding)
    }

    /**
     * A closed set of presentations. Any property a style does not set keeps the value left by
     * whichever style last ran on the same view. Examples are margins in the big and section
     * header styles, and text size and typeface in the icon-only styles.
     */
    sealed class MatchViewStyle {
        /**
         * All implementations except MatchViewVideoCenter cast the icon and label params to
         * MarginLayoutParams with hard casts, which throw ClassCastException if the params are not
         * of that type.
         */
        abstract fun apply(binding: MatchBinding)

        /**
         * Match view style for class VideoSmall
         */
        class MatchViewVideoSmall : MatchViewStyle() {
            override fun apply(binding: MatchBinding) {

                // The row height comes from a dimension resource, which Anko dimen returns as
                // whole pixels.
                binding.root.layoutParams.height = binding.root.context.dimen(R.dimen.k_video_play_icon_size_small)
                // The icons are square and 10dp smaller than the row, and dip() rounds to whole
                // pixels. For example, a 40px row at density 2 gives 40 - 20 = 20px icons.
                val iconSize = binding.root.layoutParams.height - binding.root.context.dip(10)

                // This value is applied as the right margin of both icons.
                val iconLeftMargin = binding.root.context.dip(4)

                // The result view has its own style for each presentation. This one is the small
                // video variant.
                binding.matchResult.styleView(MatchResultView.ViewStyle.MatchResultVideoSmall())

                binding.matchHomeTeamIcon.layoutParams.width = iconSize
                binding.matchHomeTeamIcon.layoutParams.height = iconSize
                (binding.matchHomeTeamIcon.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = iconLeftMargin

                (binding.matchGuestTeamIcon.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = iconLeftMargin
                binding.matchGuestTeamIcon.layoutParams.width = iconSize
                binding.matchGuestTeamIcon.layoutParams.height = iconSize

                // This style shows icons only. GONE frees the names' space; bindView sets them back
                // to VISIBLE before each style is applied.
                binding.matchHomeTeam.visibility = View.GONE
                binding.matchGuestTeam.visibility = View.GONE

                // The LayoutParams were changed in place, which does not by itself schedule a
                // layout pass. requestLayout makes the new sizes take effect.
                binding.root.requestLayout()
            }
        }

        /**
         * Match view style for class VideoBig
         */
        class MatchViewVideoBig : MatchViewStyle() {
            override fun apply(binding: MatchBinding) {
                // This follows the same recipe as MatchViewVideoSmall but uses the big play-icon
                // dimension. The icons are again 10dp below the row height and the labels are
                // hidden.
                binding.root.layoutParams.height = binding.root.context.dimen(R.dimen.k_video_play_icon_size_big)
                val iconSize = binding.root.layoutParams.height - binding.root.context.dip(10)

                val iconLeftMargin = binding.root.context.dip(4)

                binding.matchResult.styleView(MatchResultView.ViewStyle.MatchResultVideoBig())

                binding.matchHomeTeamIcon.layoutParams.width = iconSize
                binding.matchHomeTeamIcon.layoutParams.height = iconSize
                (binding.matchHomeTeamIcon.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = iconLeftMargin

                (binding.matchGuestTeamIcon.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = iconLeftMargin
                binding.matchGuestTeamIcon.layoutParams.width = iconSize
                binding.matchGuestTeamIcon.layoutParams.height = iconSize

                binding.matchHomeTeam.visibility = View.GONE
                binding.matchGuestTeam.visibility = View.GONE

                binding.root.requestLayout()
            }
        }

        /**
         * Match view style for class VideoCenter
         */
        class MatchViewVideoCenter : MatchViewStyle() {
            override fun apply(binding: MatchBinding) {
                // This style keeps the labels visible and uses fixed 24dp icons instead of
                // deriving their size from the row height.
                binding.root.layoutParams.height = binding.root.context.dimen(R.dimen.video_list_bottom_container_height_conference)

                binding.matchResult.styleView(MatchResultView.ViewStyle.MatchResultVideoCenter())

                // The safe calls and as? casts make this style skip any view whose params are null
                // or are not margin params, instead of throwing.
                binding.matchHomeTeamIcon.layoutParams?.width = binding.root.context.dip(24)
                binding.matchHomeTeamIcon.layoutParams?.height = binding.root.context.dip(24)
                binding.matchGuestTeamIcon.layoutParams?.width = binding.root.context.dip(24)
                (binding.matchHomeTeamIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = binding.root.context.dip(3)
                (binding.matchHomeTeam.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = binding.root.context.dip(3)

                (binding.matchGuestTeamIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = binding.root.context.dip(3)
                (binding.matchGuestTeam.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = binding.root.context.dip(3)
                binding.matchGuestTeamIcon.layoutParams?.height = binding.root.context.dip(24)

                // Anko sp() already converts to pixels using the font scale, so the size is passed
                // as PX to avoid scaling twice. For example, sp(12) at a scaledDensity of 3 gives
                // 36px.
                binding.matchHomeTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.sp(12).toFloat())
                binding.matchGuestTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.sp(12).toFloat())

                binding.root.requestLayout()
            }
        }

        /**
         * Match view style for class ConferenceHeaderSmall
         */
        class MatchViewConferenceHeaderSmall : MatchViewStyle() {
            override fun apply(binding: MatchBinding) {
                // This uses the same row height as the video center style, combined with the
                // conference result style, 2dp margins and bold 10sp labels.
                binding.root.layoutParams.height = binding.root.context.dimen(R.dimen.video_list_bottom_container_height_conference)

                binding.matchResult.styleView(MatchResultView.ViewStyle.MatchResultConference())

                // TODO: Refactor sizes to constant and set in TeamName/Icon styles?
                binding.matchHomeTeamIcon.layoutParams.width = binding.root.context.dip(24)
                binding.matchHomeTeamIcon.layoutParams.height = binding.root.context.dip(24)
                (binding.matchHomeTeamIcon.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = binding.root.context.dip(2)
                (binding.matchHomeTeam.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = binding.root.context.dip(2)
                binding.matchGuestTeamIcon.layoutParams.width = binding.root.context.dip(24)
                binding.matchGuestTeamIcon.layoutParams.height = binding.root.context.dip(24)

                (binding.matchGuestTeamIcon.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = binding.root.context.dip(2)
                (binding.matchGuestTeam.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = binding.root.context.dip(2)

                binding.matchHomeTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.sp(10).toFloat())
                binding.matchGuestTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.sp(10).toFloat())
                // The typeface comes from the shared ViewStyleHelper singleton, so all three
                // header styles use the same bold face.
                binding.matchHomeTeam.typeface = ViewStyleHelper.getInstance().typefaceNormalBold
                binding.matchGuestTeam.typeface = ViewStyleHelper.getInstance().typefaceNormalBold

                binding.root.requestLayout()
            }
        }

        /**
         * Match view style for class ConferenceImage
         */
        class MatchViewConferenceImage : MatchViewStyle() {
            override fun apply(binding: MatchBinding) {
                // The row is a fixed 30dp and the icons are 12dp smaller. For example, at density
                // 2 that is 60px - 24px = 36px per icon.
                binding.root.layoutParams.height = binding.root.context.dip(30)
                val iconSize = binding.root.layoutParams.height - binding.root.context.dip(12)

                val iconLeftMargin = binding.root.context.dip(4)

                binding.matchResult.styleView(MatchResultView.ViewStyle.MatchResultConferenceImage())

                binding.matchHomeTeamIcon.layoutParams.width = iconSize
                binding.matchHomeTeamIcon.layoutParams.height = iconSize
                (binding.matchHomeTeamIcon.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = iconLeftMargin

                (binding.matchGuestTeamIcon.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = iconLeftMargin
                binding.matchGuestTeamIcon.layoutParams.width = iconSize
                binding.matchGuestTeamIcon.layoutParams.height = iconSize

                // This style shows icons only, like the video styles. The next bindView call
                // restores the labels' visibility.
                binding.matchHomeTeam.visibility = View.GONE
                binding.matchGuestTeam.visibility = View.GONE

                binding.root.requestLayout()
            }
        }

        /**
         * Match view style for class ConferenceHeaderBig
         */
        class MatchViewConferenceHeaderBig : MatchViewStyle() {
            override fun apply(binding: MatchBinding) {
                // Unlike ConferenceHeaderSmall, this style sets no margins, so the icon and label
                // margins stay as any earlier style on this view left them.
                binding.root.layoutParams.height = binding.root.context.dimen(R.dimen.video_list_bottom_container_height_conference)

                binding.matchResult.styleView(MatchResultView.ViewStyle.MatchResultConference())

                // TODO: Refactor sizes to constant and set in TeamName/Icon styles?
                binding.matchHomeTeamIcon.layoutParams.width = binding.root.context.dip(26)
                binding.matchHomeTeamIcon.layoutParams.height = binding.root.context.dip(26)
                binding.matchGuestTeamIcon.layoutParams.width = binding.root.context.dip(26)
                binding.matchGuestTeamIcon.layoutParams.height = binding.root.context.dip(26)

                // The labels use 14sp bold text. bindView gives this style shortName rather than
                // token.
                binding.matchHomeTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.sp(14).toFloat())
                binding.matchGuestTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.sp(14).toFloat())
                binding.matchHomeTeam.typeface = ViewStyleHelper.getInstance().typefaceNormalBold
                binding.matchGuestTeam.typeface = ViewStyleHelper.getInstance().typefaceNormalBold

                binding.root.requestLayout()
            }
        }

        /**
         * Match view style for class ConferenceSectionHeader
         */
        class MatchViewConferenceSectionHeader : MatchViewStyle() {
            override fun apply(binding: MatchBinding) {
                // This sets the same values as MatchViewConferenceHeaderBig, only in a different
                // statement order, and bindView treats the two styles alike when it chooses
                // shortName.
                binding.root.layoutParams.height = binding.root.context.dimen(R.dimen.video_list_bottom_container_height_conference)

                binding.matchResult.styleView(MatchResultView.ViewStyle.MatchResultConference())

                // TODO: Refactor sizes to constant and set in TeamName/Icon styles?
                binding.matchHomeTeamIcon.layoutParams.width = binding.root.context.dip(26)
                binding.matchHomeTeamIcon.layoutParams.height = binding.root.context.dip(26)
                binding.matchGuestTeamIcon.layoutParams.width = binding.root.context.dip(26)
                binding.matchGuestTeamIcon.layoutParams.height = binding.root.context.dip(26)

                binding.matchHomeTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.sp(14).toFloat())
                binding.matchHomeTeam.typeface = ViewStyleHelper.getInstance().typefaceNormalBold
                binding.matchGuestTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.sp(14).toFloat())
                binding.matchGuestTeam.typeface = ViewStyleHelper.getInstance().typefaceNormalBold

                binding.root.requestLayout()
            }
        }
    }
}
