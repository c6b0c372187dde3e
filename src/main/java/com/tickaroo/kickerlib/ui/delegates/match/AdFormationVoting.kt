/*
 * Renders one formation-voting row in a list adapter. The delegate claims UiFormationVoting items,
 * inflates RowFormationVotingBinding and hands each bind to FormationVotingViewHolder. The holder
 * writes the title and the percentage text, and fills a progress bar that is red for highlighted
 * items and gray otherwise. It then passes the item's team grid, three dp sizes converted to
 * pixels and the image loader into the formation view.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowFormationVotingBinding
import com.tickaroo.kickerlib.ui.model.match.UiFormationVoting
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

class AdFormationVoting constructor(adConfig: AdConfig) :
    KAbsAdViewBinding<UiFormationVoting, AdFormationVoting.FormationVotingViewHolder, RowFormationVotingBinding>(
        adConfig
    ) {

    /**
     * Chooses this delegate only by the item's runtime type; the list and position are not
     * consulted.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is UiFormationVoting
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiFormationVoting,
        viewHolder: FormationVotingViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup,viewWidth:Int): RowFormationVotingBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself; a view already
        // added to root could not be added again.
        return RowFormationVotingBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowFormationVotingBinding): FormationVotingViewHolder {
        // The holder keeps the delegate's imageLoader and forwards it to the formation view on
        // every bind.
        return FormationVotingViewHolder(binding, imageLoader)
    }

    class FormationVotingViewHolder(binding: RowFormationVotingBinding, private val imageLoader: IImageLoader) : KAbsViewBindingViewHolder<UiFormationVoting, RowFormationVotingBinding>(binding) {
        override fun RowFormationVotingBinding.bindView(item: UiFormationVoting, payloads: List<Any>?) {
            formationVotingTitle.text = item.formationTitle
            formationVotingPercent.text = item.formationVotingPercentageText
            // Both branches set a drawable, so a recycled holder that last showed a highlighted
            // item does not keep the red bar.
            formationVotingPercentView.progressDrawable = ContextCompat.getDrawable(formationVotingPercentView.context,
                    if (item.isHighlight) R.drawable.progress_kicker_red_horizontal else R.drawable.progress_kicker_gray_horizontal)
            formationVotingPercentView.progress = item.formationVotingPercentage
            val elevenOfDayTeamGrid = item.elevenOfDayTeamGrid
            val context = itemView.context
            // applyDimension multiplies dp by the display density, and roundToInt rounds to the
            // nearest pixel. At density 2.625 the three sizes become 105, 163 (from 162.75) and 13
            // (from 13.125) pixels.
            val playerSpacingSmall = context.resources.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,40f, it.displayMetrics).roundToInt() }
            val elevenOfDayPlayerWidth = context.resources.let {TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,62f, it.displayMetrics).roundToInt()}
            val miniPlayerSize = context.resources.let {TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5f, it.displayMetrics).roundToInt()}
            formationVotingFormation.bind(elevenOfDayTeamGrid, null, playerSpacingSmall, elevenOfDayPlayerWidth, miniPlayerSize,imageLoader)
        }
    }
}
