/*
 * Renders a row showing a team's one or two club colors with its logo. The delegate claims only
 * KUiTeamColors items, inflates the row binding and wraps it in TeamColorsViewHolder. That holder
 * prepares the swatches once at creation, then fills names, color drawables and the logo on each
 * bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTeamColorsBinding
import com.tickaroo.kickerlib.uiv6.model.KUiTeamColors
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTeamColors(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiTeamColors, KAdTeamColors.TeamColorsViewHolder, KRowTeamColorsBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTeamColorsBinding): TeamColorsViewHolder {
        return TeamColorsViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTeamColorsBinding {
        return KRowTeamColorsBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Only the item's type decides the match; the list and position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTeamColors
    }

    /**
     * Payloads go to the holder unchanged, so a partial rebind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiTeamColors, viewHolder: TeamColorsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item, payloads)
    }

    inner class TeamColorsViewHolder(binding: KRowTeamColorsBinding) : KAbsViewBindingViewHolder<KUiTeamColors, KRowTeamColorsBinding>(binding) {

        /**
         * Done once per holder: drawing is clipped to each swatch's outline, so a shaped
         * background also trims the solid color.
         */
        init {
            with(binding) {
                kRowTeamColorsColor1.clipToOutline = true
                kRowTeamColorsColor2.clipToOutline = true
            }
        }

        override fun KRowTeamColorsBinding.bindView(item: KUiTeamColors, payloads: List<Any>?) {
            with(binding) {
                kRowTeamColorsColor1Name.text = item.color1Name
                kRowTeamColorsColor1.setImageDrawable(ColorDrawable(item.color1Value))

                // Name and drawable are updated only when a second value exists. Otherwise a
                // recycled holder keeps its old second swatch, which the visibility step below
                // then hides.
                item.color2Value?.let {
                    kRowTeamColorsColor2Name.text = item.color2Name
                    kRowTeamColorsColor2.setImageDrawable(ColorDrawable(it))
                }

                // Both a value and a non-empty name are needed. For example, a value with an empty
                // name leaves the second swatch, stroke and name hidden.
                val twoColors = item.color2Value != null && !item.color2Name.isNullOrEmpty()
                kRowTeamColorsColor2.isVisible = twoColors
                kRowTeamColorsColor2Stroke.isVisible = twoColors
                kRowTeamColorsColor2Name.isVisible = twoColors

                // R.drawable.k_logo_klodeckel is passed as the fallback image for the logo load.
                imageLoader.loadTeamLogo(
                    kRowTeamColorsIcon,
                    "0",
                    item.teamId,
                    R.drawable.k_logo_klodeckel
                )
            }
        }
    }
}
