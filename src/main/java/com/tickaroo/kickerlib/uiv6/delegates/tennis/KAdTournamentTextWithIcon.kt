/*
 * Renders a tournament row made of an icon, a text and an optional subline for
 * KUiTournamentTextWithIcon items. The holder's init shifts the layout's guideline once when
 * isBigLayout is set. On each bind, bindView picks the icon source, copies the texts and applies
 * one shared alpha to the icon, the text and the subline.
 */
package com.tickaroo.kickerlib.uiv6.delegates.tennis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTournamentTextWithIconBinding
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTournamentTextWithIcon
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTournamentTextWithIcon(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiTournamentTextWithIcon, KAdTournamentTextWithIcon.TournamentTextWithIconViewHolder, KRowTournamentTextWithIconBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTournamentTextWithIcon
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTournamentTextWithIconBinding {
        return KRowTournamentTextWithIconBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTournamentTextWithIconBinding): TournamentTextWithIconViewHolder {
        return TournamentTextWithIconViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiTournamentTextWithIcon, viewHolder: TournamentTextWithIconViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class TournamentTextWithIconViewHolder(binding: KRowTournamentTextWithIconBinding) : KAbsViewBindingViewHolder<KUiTournamentTextWithIcon, KRowTournamentTextWithIconBinding>(binding) {

        init {
            val rootView = binding.root

            // Only the big layout moves the guideline; otherwise the position from the XML layout
            // stays. The constraints are cloned from the root, the guideline start is changed to
            // k_tournament_guideline_start_big, and applyTo writes them back, because editing the
            // set alone does not change the view.
            if (isBigLayout) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(rootView)
                constraintSet.setGuidelineBegin(R.id.k_row_tournament_text_with_icon_guideline, rootView.context.resources.getDimensionPixelSize(R.dimen.k_tournament_guideline_start_big))
                constraintSet.applyTo(rootView)
            }
        }

        override fun KRowTournamentTextWithIconBinding.bindView(item: KUiTournamentTextWithIcon, payloads: List<Any>?) {
            // Icon sources are checked in this order. A null or blank icon with a teamId loads
            // that team's logo. Otherwise any iconRes other than -1 wins, even over a non-blank
            // icon. Only after that is item.icon loaded as an image, so an empty icon with a null
            // teamId and iconRes -1 reaches loadImage still empty.
            if (item.icon.isNullOrBlank() && item.teamId != null) {
                imageLoader.loadTeamLogo(kRowTournamentTextWithIconIcon, "0", item.teamId)
            } else if (item.iconRes != -1) {
                kRowTournamentTextWithIconIcon.setImageResource(item.iconRes)
            } else {
                imageLoader.loadImage(kRowTournamentTextWithIconIcon, item.icon)
            }

            kRowTournamentTextWithIconIcon.alpha = item.alpha
            kRowTournamentTextWithIconText.text = item.text
            kRowTournamentTextWithIconText.alpha = item.alpha
            kRowTournamentTextWithIconIcon.visibility = item.iconVisibility

            kRowTournamentTextWithIconSubline.text = item.subTitle
            // GONE rather than INVISIBLE, so a null or empty subtitle takes no space in the row.
            kRowTournamentTextWithIconSubline.visibility = if (item.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            kRowTournamentTextWithIconSubline.alpha = item.alpha
        }
    }
}
