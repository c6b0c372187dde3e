/*
 * Displays one comment entry from a drawing log. Each entry can show a team logo, a title, the
 * text and a minute label. When the delegate creates a holder, it passes in the base delegate's
 * scaleFactor, isBigLayout and imageLoader. In big layouts, the holder enlarges the minute
 * guideline and the logo size once, at construction. Each bind then toggles the logo and title on
 * or off depending on the item's data.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDrawlogCommentBinding
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawingComment
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class KAdDrawingComment(config: AdConfig) :
    KAbsAdViewBinding<KUiDrawingComment, KAdDrawingComment.DrawingCommentViewHolder, KRowDrawlogCommentBinding>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean =
        item is KUiDrawingComment

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDrawlogCommentBinding =
        KRowDrawlogCommentBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDrawlogCommentBinding
    ): DrawingCommentViewHolder =
        DrawingCommentViewHolder(binding, scaleFactor, isBigLayout, imageLoader)

    override fun onBindViewHolderForSmallLayout(
        item: KUiDrawingComment,
        viewHolder: DrawingCommentViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    internal class DrawingCommentViewHolder(
        binding: KRowDrawlogCommentBinding,
        scaleFactor: Float,
        isBigLayout: Boolean,
        val imageLoader: IImageLoader,
    ) : KAbsViewBindingViewHolder<KUiDrawingComment, KRowDrawlogCommentBinding>(binding) {

        /**
         * init runs once per holder, so the scaling is never applied twice to the same recycled
         * view.
         */
        init {

            // fix layout for big
            if (isBigLayout) {
                val guide = binding.kRowDrawlogTextGuidelineMinuteVertical
                val guideLayoutParams = guide.layoutParams as ConstraintLayout.LayoutParams
                // For example, a guideBegin of 40 px with scaleFactor 1.5 becomes 60. toInt
                // truncates fractions, so 1.3 × 45 gives 58.
                guideLayoutParams.guideBegin = (guideLayoutParams.guideBegin * scaleFactor).toInt()

                val teamLogo = binding.kRowDrawlogTextLogo
                val layoutParams = teamLogo.layoutParams as ConstraintLayout.LayoutParams
                // The width and height are scaled on the same params object, so the logo keeps its
                // aspect ratio.
                layoutParams.width = (layoutParams.width * scaleFactor).toInt()
                layoutParams.height = (layoutParams.height * scaleFactor).toInt()
            }
        }

        override fun KRowDrawlogCommentBinding.bindView(
            item: KUiDrawingComment,
            payloads: List<Any>?
        ) {

            val teamLogo = kRowDrawlogTextLogo
            // A null teamId counts the same as a blank one, meaning there is no logo.
            val hasTeamLogo = item.teamId?.isNotBlank() ?: false
            teamLogo.visibility = if (hasTeamLogo) View.VISIBLE else View.GONE
            // With no logo, tl is null and the safe call skips loading, so no request is made for
            // an empty team id.
            val tl = if (hasTeamLogo) imageLoader else null
            tl?.loadTeamLogo(teamLogo, item.seasonId, item.teamId)

            val title = kRowDrawlogTextTitle
            // A null or whitespace-only title hides the view. Its text is still assigned below, so
            // a recycled row never keeps an old title.
            val hasTitle = item.title?.isNotBlank() ?: false
            title.visibility = if (hasTitle) View.VISIBLE else View.GONE
            title.text = item.title
            kRowDrawlogTextText.text = item.text
            kRowDrawlogTextMinute.text = item.timeStr
        }
    }
}
