/*
 * Shows one group row of a draw log in a recycler list: the drawn team's logo, name, pot, group
 * and time, followed by one dynamically built cell for each other team in the group. The delegate
 * inflates the row binding, scales several fixed sizes by scaleFactor when isBigLayout is set, and
 * hands the binding to an inner view holder that shares the delegate's imageLoader. On every bind
 * the holder empties its container and rebuilds the team cells. The cell whose id matches
 * drawnTeamId gets a bold name and an east-pointing triangle in place of the left indent.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowDrawlogGroupBinding
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawlogGroup
import com.tickaroo.kickerlib.uiv6.views.triangle.TriangleView
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.dip

class KAdDrawlogGroup(config: AdConfig) : KAbsAdViewBinding<KUiDrawlogGroup, KAdDrawlogGroup.DrawlogGroupViewHolder, KRowDrawlogGroupBinding>(config) {

    /**
     * These are dp amounts, turned into pixels with dip where they are used. The 40 dp serves both
     * as the left indent of ordinary cells and as the triangle width of the drawn cell, so the
     * logos of both kinds of cell start at about the same x position.
     */
    private val groupCellPaddingBetweenDrawnAndGroup = 40f
    private val groupCellMarginBottom = 2f
    private val groupCellPadding = 4f

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiDrawlogGroup

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDrawlogGroupBinding {
        return KRowDrawlogGroupBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDrawlogGroupBinding): DrawlogGroupViewHolder {

        // Runs once per created holder and multiplies the sizes taken from the XML layout. For
        // example, a guideBegin of 60 px with scaleFactor 1.5 becomes 90 px. The logo is scaled in
        // both width and height, while the pot name and background are scaled in width only.
        if (isBigLayout) {
            (binding.kRowDrawlogGroupGuidelineMinuteVertical.layoutParams as ConstraintLayout.LayoutParams).run {
                guideBegin = (guideBegin * scaleFactor).toInt()
            }
            (binding.kRowDrawlogGroupDrawnteamLogo.layoutParams as ConstraintLayout.LayoutParams).run {
                width = (width * scaleFactor).toInt()
                height = (height * scaleFactor).toInt()
            }
            (binding.kRowDrawlogGroupPotname.layoutParams as ConstraintLayout.LayoutParams).run {
                width = (width * scaleFactor).toInt()
            }
            (binding.kRowDrawlogGroupBackground.layoutParams as ConstraintLayout.LayoutParams).run {
                width = (width * scaleFactor).toInt()
            }
        }

        return DrawlogGroupViewHolder(binding, imageLoader)
    }

    /**
     * Small-layout binding is handled entirely by the view holder.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiDrawlogGroup, viewHolder: DrawlogGroupViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class DrawlogGroupViewHolder(binding: KRowDrawlogGroupBinding, val imageLoader: IImageLoader) : KAbsViewBindingViewHolder<KUiDrawlogGroup, KRowDrawlogGroupBinding>(binding) {

        override fun KRowDrawlogGroupBinding.bindView(item: KUiDrawlogGroup, payloads: List<Any>?) {
            imageLoader.loadTeamLogo(kRowDrawlogGroupDrawnteamLogo, item.seasonId, item.drawnTeamId)
            kRowDrawlogGroupDrawnteam.text = item.drawnTeamName
            kRowDrawlogGroupPotname.text = item.potName
            kRowDrawlogGroupName.text = item.groupName
            kRowDrawlogGroupTime.text = item.timeStr

            // Rows are recycled, so cells left from a previous item must be removed first, or
            // their teams would stay visible below the new ones.
            kRowDrawlogGroupOtherteamsContainer.removeAllViews()

            // The id for each name is looked up by the same index, so otherTeamIds must be at
            // least as long as otherTeamNames, or the lookup throws IndexOutOfBoundsException. The
            // drawn team can appear in this list and is flagged by id equality.
            item.otherTeamNames.forEachIndexed { index, s ->
                kRowDrawlogGroupOtherteamsContainer.addView(buildTeamGroupCell(item.otherTeamIds[index], s, item.seasonId, item.otherTeamIds[index] == item.drawnTeamId))
            }
        }

        private fun buildTeamGroupCell(teamId: String, teamName: String, seasonId: String, isDrawn: Boolean): LinearLayout {
            val teamGroupCellWrapper = LinearLayout(itemView.context)
            // The height is the logo dimen plus 4 dp of padding above and below, all scaled. For
            // example, with a 24 px dimen, a density of 2 (dip(4) = 8) and scale 1.5, the height
            // is (24 + 16) × 1.5 = 60 px.
            val wrapperHeight = (itemView.context.resources.getDimension(R.dimen.drawing_overview_list_logo_height) + itemView.context.dip(groupCellPadding) * 2) * scaleFactor
            val wrapperParams = LinearLayout.LayoutParams(MATCH_PARENT, wrapperHeight.toInt()).apply {
                setMargins(0, 0, 0, itemView.context.dip(groupCellMarginBottom))
            }
            teamGroupCellWrapper.layoutParams = wrapperParams
            teamGroupCellWrapper.orientation = LinearLayout.HORIZONTAL

            val logoView = ImageView(itemView.context)
            val logoViewWidth = itemView.context.resources.getDimension(R.dimen.drawing_overview_list_logo_width) + itemView.context.dip(groupCellPadding) * 2
            val logoViewHeight = itemView.context.resources.getDimension(R.dimen.drawing_overview_list_logo_height) + itemView.context.dip(groupCellPadding) * 2
            // The logo box uses the same scaled height as the wrapper, so it fills the cell; its 4
            // dp padding is not scaled.
            var logoParams = LinearLayout.LayoutParams((logoViewWidth * scaleFactor).toInt(), (logoViewHeight * scaleFactor).toInt())
            logoView.setPadding(itemView.context.dip(groupCellPadding), itemView.context.dip(groupCellPadding), itemView.context.dip(groupCellPadding), itemView.context.dip(groupCellPadding))
            val textView = TextView(itemView.context)
            val textParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            textView.setTypeface(if (isDrawn) ViewStyleHelper.getInstance().typefaceNormalBold else ViewStyleHelper.getInstance().typefaceNormal)
            textView.setLayoutParams(textParams)
            textView.setPadding(itemView.context.dip(groupCellPadding), itemView.context.dip(groupCellPadding), itemView.context.dip(groupCellPadding), itemView.context.dip(groupCellPadding))
            textView.setGravity(Gravity.CENTER_VERTICAL)
            // A single ellipsized line keeps long team names from growing past the fixed wrapper
            // height.
            textView.setSingleLine(true)
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.textSize = 15f * scaleFactor
            textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.k_text_headline))
            imageLoader.loadTeamLogo(logoView, seasonId, teamId)
            textView.text = teamName

            if (isDrawn) {
                // The drawn team is marked by a triangle pointing at it, taking the place of the left margin
                val triangle = TriangleView(itemView.context)
                teamGroupCellWrapper.addView(triangle)

                // The view width is the unscaled 40 dp, while the drawn triangle inside it is half
                // of that and scaled, set further down.
                val triangleWidth = itemView.context.dip(groupCellPaddingBetweenDrawnAndGroup)
                val triangleHeight = itemView.context.resources.getDimension(R.dimen.drawing_overview_list_logo_height) * scaleFactor
                val triangleParams = LinearLayout.LayoutParams(triangleWidth, triangleHeight.toInt()).apply {
                    gravity =Gravity.CENTER_VERTICAL
                    // The negative start margin shifts the triangle 1.3 dp toward the start edge.
                    marginStart =itemView.context.dip(-1.3f)
                }
                triangle.layoutParams = triangleParams
                triangle.setStrokeColor(ContextCompat.getColor(itemView.context, R.color.k_button_background_stroke_grey))
                triangle.setTriangleColor(ContextCompat.getColor(itemView.context, R.color.tik_background_screen_item))
                triangle.setStrokeWidth(itemView.context.dip(1).toFloat())
                triangle.direction = TriangleView.TriangleViewDirection.EAST
                triangle.setTriangleWidth(((itemView.context.dip(groupCellPaddingBetweenDrawnAndGroup) / 2) * scaleFactor).toInt())
            } else {
                // Ordinary cells get a 40 dp start margin where the drawn cell has its triangle.
                logoParams.setMargins(itemView.context.dip(groupCellPaddingBetweenDrawnAndGroup), 0, 0, 0)
            }

            // The params are assigned only after the branch, because the else branch changes their
            // margins. Adding the triangle first puts it at the start of the row, before the logo
            // and the name.
            logoView.layoutParams = logoParams
            teamGroupCellWrapper.addView(logoView)
            teamGroupCellWrapper.addView(textView)

            return teamGroupCellWrapper
        }
    }
}
