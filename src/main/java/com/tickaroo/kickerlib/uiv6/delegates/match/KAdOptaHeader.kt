/*
 * Shows one header row of a match's results: the home, draw and guest counts and percentages, plus
 * a circle chart built from the item's percentage values and colors. The adapter selects this
 * delegate for any KUiOptaHeader and inflates the row. onCreateViewHolder enlarges fixed view
 * sizes when the big layout is active. Binding then fills the texts and colors and shows or hides
 * the draw column. The draw title label is set once per view holder, while every other view is
 * rewritten on each bind, so recycled rows carry over no stale values.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowOptaHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.textColor

class KAdOptaHeader(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiOptaHeader, KAdOptaHeader.OptaHeaderViewHolder, KRowOptaHeaderBinding>(adConfig) {

    /**
     * Only the small layout path is shown here, and it forwards just the item: bindView receives
     * no payloads, so every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiOptaHeader, viewHolder: OptaHeaderViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Matches on item type alone; the surrounding list and the position play no part.
        return item is KUiOptaHeader
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowOptaHeaderBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself; root only
        // supplies layout params.
        return KRowOptaHeaderBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowOptaHeaderBinding
    ): OptaHeaderViewHolder {
        // In the big layout the pixel sizes from the layout are multiplied by scaleFactor and
        // truncated; for example, a width of 100 px with a factor of 1.5 becomes 150. This runs
        // once per created holder, so the scaled sizes persist through recycling.
        if (isBigLayout) {
            binding.kRowOptaHeaderWinTitle.layoutParams.width = (binding.kRowOptaHeaderWinTitle.layoutParams.width * scaleFactor).toInt()
            binding.kRowOptaHeaderLostTitle.layoutParams.width = (binding.kRowOptaHeaderLostTitle.layoutParams.width * scaleFactor).toInt()
            binding.kRowOptaHeaderDrawTitle.layoutParams.width = (binding.kRowOptaHeaderDrawTitle.layoutParams.width * scaleFactor).toInt()
            binding.kRowOptaHeaderWinPercent.layoutParams.width = (binding.kRowOptaHeaderWinPercent.layoutParams.width * scaleFactor).toInt()
            binding.kRowOptaHeaderDrawPercent.layoutParams.width = (binding.kRowOptaHeaderDrawPercent.layoutParams.width * scaleFactor).toInt()
            binding.kRowOptaHeaderLostPercent.layoutParams.width = (binding.kRowOptaHeaderLostPercent.layoutParams.width * scaleFactor).toInt()
            // Both width and height of the circle are scaled by the same factor, so it keeps its
            // proportions.
            binding.kRowOptaHeaderOptaCircle.layoutParams.width = (binding.kRowOptaHeaderOptaCircle.layoutParams.width * scaleFactor).toInt()
            binding.kRowOptaHeaderOptaCircle.layoutParams.height = (binding.kRowOptaHeaderOptaCircle.layoutParams.height * scaleFactor).toInt()
        }

        return OptaHeaderViewHolder(binding)
    }

    inner class OptaHeaderViewHolder(binding: KRowOptaHeaderBinding) :
        KAbsViewBindingViewHolder<KUiOptaHeader, KRowOptaHeaderBinding>(binding) {

        init {
            // The label text does not depend on the item, so it is set once here rather than on
            // every bind.
            binding.kRowOptaHeaderDrawTitle.text =
                itemView.context.getStringFancy(R.string.optaheader_draw_title_short)
        }

        override fun KRowOptaHeaderBinding.bindView(item: KUiOptaHeader, payloads: List<Any>?) {

            // A null drawCount hides the draw column and shrinks the circle text; otherwise the
            // draw values are shown and the larger sizes apply.
            if (item.drawCount != null) {
                kRowOptaHeaderDrawCount.text = item.drawCount
                kRowOptaHeaderDrawPercent.text = item.drawPercentage

                kRowOptaHeaderDrawTitle.visibility = View.VISIBLE
                kRowOptaHeaderDrawPercent.visibility = View.VISIBLE
                kRowOptaHeaderDrawCount.visibility = View.VISIBLE
                // Title and subtitle sizes are converted from sp to pixels, then cut to whole
                // pixels by toInt. For example, at a scaled density of 2.625, 26 sp gives 68.25,
                // which is stored as 68f.
                kRowOptaHeaderOptaCircle.setTextsize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, itemView.context.resources.displayMetrics).toInt().toFloat(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, itemView.context.resources.displayMetrics).toInt().toFloat())
            } else {

                // The title becomes INVISIBLE and keeps its space, while the percent and count
                // become GONE and free theirs.
                kRowOptaHeaderDrawTitle.visibility = View.INVISIBLE
                kRowOptaHeaderDrawPercent.visibility = View.GONE
                kRowOptaHeaderDrawCount.visibility = View.GONE
                kRowOptaHeaderOptaCircle.setTextsize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, itemView.context.resources.displayMetrics).toInt().toFloat(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, itemView.context.resources.displayMetrics).toInt().toFloat())
            }

            kRowOptaHeaderWinTitle.text = item.homeTeamShortName
            kRowOptaHeaderLostTitle.text = item.guestTeamShortName

            kRowOptaHeaderWinCount.text = item.winCount
            // Each count uses its team's color when one is given, else the headline text color.
            kRowOptaHeaderWinCount.textColor =
                item.homeColorInt ?: ContextCompat.getColor(
                    itemView.context,
                    R.color.k_text_headline
                )

            kRowOptaHeaderLostCount.text = item.lostCount
            kRowOptaHeaderLostCount.textColor =
                item.guestColorInt ?: ContextCompat.getColor(
                    itemView.context,
                    R.color.k_text_headline
                )

            kRowOptaHeaderWinPercent.text = item.winPercentage
            kRowOptaHeaderLostPercent.text = item.lostPercentage

            kRowOptaHeaderOptaCircle.title = item.matchCount
            kRowOptaHeaderOptaCircle.subtitle = item.circleSubtitle
            kRowOptaHeaderOptaCircle.setData(item.percentageValues, item.percentageColors)
        }
    }
}
