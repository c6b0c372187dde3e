/*
 * Lays out a ranking overview field as a full-width row, turning each entry into a
 * RankingOverviewItemView placed on a grid. On each bind, the holder first removes the children it
 * added last time. It then creates a view for every entry, optionally scales its text to the
 * delegate's view width, binds it and adds it to the constraint container. Each child is centred
 * on the reference views that getIdForCoordinate selects for its horizontal and vertical
 * coordinates. rankingViews records these dynamic children, so only they are removed, while the
 * reference views from the layout stay in place.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeOfAllTextViews
import com.tickaroo.kickerlib.uiv6.databinding.KRowRankingOverviewFieldBinding
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOverviewField
import com.tickaroo.kickerlib.uiv6.views.RankingOverviewItemView
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class KAdRankingOverviewField(adConfig: AdConfig) : KAbsAdViewBinding<KUiRankingOverviewField, KAdRankingOverviewField.RankingOverviewFieldViewHolder, KRowRankingOverviewFieldBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiRankingOverviewField
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowRankingOverviewFieldBinding {
        return KRowRankingOverviewFieldBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowRankingOverviewFieldBinding): RankingOverviewFieldViewHolder {
        val lp = binding.root.layoutParams
        // Only StaggeredGridLayoutManager params have isFullSpan; with other layout managers the
        // params are left untouched and the row is sized as usual.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
        return RankingOverviewFieldViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiRankingOverviewField, viewHolder: RankingOverviewFieldViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    inner class RankingOverviewFieldViewHolder(binding: KRowRankingOverviewFieldBinding) : KAbsViewBindingViewHolder<KUiRankingOverviewField, KRowRankingOverviewFieldBinding>(binding) {

        private val rankingViews: MutableList<RankingOverviewItemView> = mutableListOf()

        override fun KRowRankingOverviewFieldBinding.bindView(item: KUiRankingOverviewField, payloads: List<Any>?) {
            // Removing the tracked children first keeps views from piling up when a recycled
            // holder is rebound with another item.
            rankingViews.forEach {
                kRowRankingOverviewFieldContainer.removeView(it)
            }
            rankingViews.clear()
            // An empty item list leaves the container holding only its own layout views.
            for (d in item.items) {

                // Only position (1,5) gets a width cap, 60 dp, and only position (1,1) gets a
                // height cap, 50 dp. Both are converted to pixels with the display density, so a
                // density of 2.0 gives 120 and 100 pixels. Every other position passes null,
                // meaning no cap.
                val maxWidth = if (d.coordinateHorizontal == 1 && d.coordinateVertical == 5) {
                    (60 * itemView.context.resources.displayMetrics.density).toInt()
                } else {
                    null
                }

                val maxHeight = if (d.coordinateHorizontal == 1 && d.coordinateVertical == 1) {
                    (50 * itemView.context.resources.displayMetrics.density).toInt()
                } else {
                    null
                }
                val child = RankingOverviewItemView(itemView.context, maxWidth = maxWidth, maxHeight = maxHeight)

                if (scaleTextSize) {
                    child.setTextSizeOfAllTextViews(viewWidth)
                }
                // ConstraintSet addresses views by id, so each new child needs a unique generated
                // id before constraints can target it.
                child.id = View.generateViewId()
                child.bind(d, refHandler, imageLoader)

                kRowRankingOverviewFieldContainer.addView(child)
                rankingViews.add(child)
                // The set is cloned after addView so it includes the new child. Each clone also
                // carries the constraints applied to children in earlier iterations, so applying
                // it once per child keeps them.
                val constraintSet = ConstraintSet()
                constraintSet.clone(kRowRankingOverviewFieldContainer)
                // Coordinates outside the known ranges, or null, give no reference id, and that
                // axis is left unconstrained.
                val horizontalRefId = getIdForCoordinate(d.coordinateHorizontal, horizontal = true)
                if (horizontalRefId != null) {
                    constraintSet.centerHorizontally(child.id, horizontalRefId)
                }

                val verticalRefId = getIdForCoordinate(d.coordinateVertical, horizontal = false)
                if (verticalRefId != null) {
                    constraintSet.centerVertically(child.id, verticalRefId)
                }
                constraintSet.applyTo(kRowRankingOverviewFieldContainer)
            }
        }

        /**
         * Maps a grid coordinate to a reference view id: horizontal accepts 0 to 3 and vertical
         * accepts 0 to 6. Any other value, including null, gives null. For example, coordinates
         * (2,4) resolve to horizontal_2 and vertical_4.
         */
        private fun getIdForCoordinate(coordinate: Int?, horizontal: Boolean): Int? {
            return if (horizontal) {
                when (coordinate) {
                    0 -> R.id.k_row_ranking_overview_field_horizontal_0
                    1 -> R.id.k_row_ranking_overview_field_horizontal_1
                    2 -> R.id.k_row_ranking_overview_field_horizontal_2
                    3 -> R.id.k_row_ranking_overview_field_horizontal_3
                    else -> null
                }
            } else {
                when (coordinate) {
                    0 -> R.id.k_row_ranking_overview_field_vertical_0
                    1 -> R.id.k_row_ranking_overview_field_vertical_1
                    2 -> R.id.k_row_ranking_overview_field_vertical_2
                    3 -> R.id.k_row_ranking_overview_field_vertical_3
                    4 -> R.id.k_row_ranking_overview_field_vertical_4
                    5 -> R.id.k_row_ranking_overview_field_vertical_5
                    6 -> R.id.k_row_ranking_overview_field_vertical_6
                    else -> null
                }
            }
        }
    }
}
