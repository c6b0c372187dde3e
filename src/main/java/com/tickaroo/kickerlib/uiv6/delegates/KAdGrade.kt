/*
 * Adapter delegate that shows a KUiGrade screen item as a grade row with a fixed label, the grade
 * and an optional description. Inflation, holder creation and binding follow the base delegate's
 * order, and GradeViewHolder hides each part whose text is missing.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowGradeBinding
import com.tickaroo.kickerlib.uiv6.model.KUiGrade
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdGrade(adConfig: AdConfig) : KAbsAdViewBinding<KUiGrade, KAdGrade.GradeViewHolder, KRowGradeBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowGradeBinding): GradeViewHolder {
        return GradeViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowGradeBinding {
        return KRowGradeBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiGrade, viewHolder: GradeViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) =
            item is KUiGrade

    class GradeViewHolder(binding: KRowGradeBinding) : KAbsViewBindingViewHolder<KUiGrade, KRowGradeBinding>(binding) {

        init {

            // The label does not depend on the item, so it is set once per holder in init rather
            // than on each bind.
            binding.kRowGradeMatchInfoGradeLabel.text = itemView.context.getStringFancy(R.string.k_match_info_grade)
        }

        override fun KRowGradeBinding.bindView(item: KUiGrade, payloads: List<Any>?) {
            kRowGradeGrade.text = item.grade
            kRowGradeDescription.text = item.description
            // Only null or empty strings hide a view, so a blank string such as " " stays visible.
            // Example: grade "2" with a null description shows the grade container and hides the
            // description.
            kRowGradeDescription.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Visibility is reassigned on each bind, so a recycled holder never keeps the state of
            // its previous item.
            kRowGradeGradeContainer.visibility = if (item.grade.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
