/*
 * Displays one team entry in a drawing overview: the team name, its logo, and a faded look once
 * the team has been drawn. Unlike the comment row, scaling for big layouts happens in the
 * delegate's onCreateViewHolder before the holder exists. This runs once per newly inflated
 * binding. The holder only receives the image loader and redoes all content on every bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDrawingOverviewItemBinding
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawingOverviewItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class KAdDrawingOverviewGroupsItem(config: AdConfig) :
    KAbsAdViewBinding<KUiDrawingOverviewItem, KAdDrawingOverviewGroupsItem.DrawingGroupItemViewHolder, KRowDrawingOverviewItemBinding>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ) =
        item is KUiDrawingOverviewItem

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDrawingOverviewItemBinding =
        KRowDrawingOverviewItemBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDrawingOverviewItemBinding
    ): DrawingGroupItemViewHolder {
        // Creation runs once per inflated view, so scaling here never compounds across rebinds.
        // For example, a 32 px logo with scaleFactor 1.5 becomes 48 px.
        if (isBigLayout) {
            val layoutParams =
                binding.kRowDrawingOverviewItemTeamLogo.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = (layoutParams.width * scaleFactor).toInt()
            layoutParams.height = (layoutParams.height * scaleFactor).toInt()
        }
        // scaleFactor is not passed on, because the holder needs no size information after this
        // point.
        return DrawingGroupItemViewHolder(binding, imageLoader)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDrawingOverviewItem,
        viewHolder: DrawingGroupItemViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    internal class DrawingGroupItemViewHolder(
        binding: KRowDrawingOverviewItemBinding,
        val imageLoader: IImageLoader
    ) : KAbsViewBindingViewHolder<KUiDrawingOverviewItem, KRowDrawingOverviewItemBinding>(binding) {

        override fun KRowDrawingOverviewItemBinding.bindView(
            item: KUiDrawingOverviewItem,
            payloads: List<Any>?
        ) {

            kRowDrawingOverviewItemTeam.text = item.teamName

            // Clearing the bitmap first stops a recycled row from showing the previous team's logo
            // while the new one loads.
            kRowDrawingOverviewItemTeamLogo.setImageBitmap(null)
            imageLoader.loadTeamLogo(
                kRowDrawingOverviewItemTeamLogo,
                item.seasonId,
                item.teamId
            )

            // Drawn teams are dimmed to 20% opacity and the others are reset to full opacity. Both
            // branches assign alpha so recycled rows never keep the dimming.
            val alpha = if (item.isTeamDrawn) 0.2f else 1f
            kRowDrawingOverviewItemTeam.alpha = alpha
            kRowDrawingOverviewItemTeamLogo.alpha = alpha
        }
    }
}
