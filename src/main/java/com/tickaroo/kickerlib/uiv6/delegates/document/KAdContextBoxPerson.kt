/*
 * Shows a person item in a list, with first and last name, team, an optional picture, a colored
 * line, a team logo, a number and a click target. isForViewType picks out KUiContextBoxPerson
 * items and getViewBinding inflates the row. onCreateViewHolder then settles on a width, and the
 * holder uses it once to size the picture and line. Each bind refills every view and hides any
 * view whose data is absent, so a recycled row never shows a previous person's values.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KPlayerBaseBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiContextBoxPerson
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

/**
 * A delegate for the ad-aware adapter: it claims only KUiContextBoxPerson items and builds its
 * rows from KPlayerBaseBinding.
 */
class KAdContextBoxPerson(adConfig: AdConfig) : KAbsAdViewBinding<KUiContextBoxPerson, KAdContextBoxPerson.ContextBoxPersonViewHolder, KPlayerBaseBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiContextBoxPerson
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KPlayerBaseBinding {
        val viewHolderViewBinding = KPlayerBaseBinding.inflate(layoutInflater, root, false)
        return viewHolderViewBinding
    }

    /**
     * Only the small-layout bind is overridden here; any big-layout sizing is done once, in the
     * holder's init, and the payloads are not used.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiContextBoxPerson, viewHolder: ContextBoxPersonViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Example: if viewWidth is 0 and the parent is a RecyclerView 1080 pixels wide, the holder
     * gets 1080; if the parent is not a RecyclerView, it gets 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: KPlayerBaseBinding): ContextBoxPersonViewHolder {
        // Without a known view width, fall back to the width of the parent RecyclerView
        val width = viewWidth.takeIf { it > 0 } ?: (parent as? RecyclerView)?.width ?: 0
        return ContextBoxPersonViewHolder(binding, width)
    }

    inner class ContextBoxPersonViewHolder(binding: KPlayerBaseBinding, viewWidthFromParentRecyclerView: Int) : KAbsViewBindingViewHolder<KUiContextBoxPerson, KPlayerBaseBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        init {
            binding.kPlayerBaseLine.clipToOutline = true
            // Runs only when the holder is created, so the scaled sizes stay for the holder's
            // lifetime; bind never resets them.
            if (ViewStyleHelper.instance.useBigLayout(viewWidthFromParentRecyclerView)) {
                // Each size is multiplied by scaleFactor and rounded to whole pixels, so a 40 by
                // 40 picture with a factor of 1.5 becomes 60 by 60.
                binding.kPlayerBaseImage.layoutParams.apply {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
                binding.kPlayerBaseLine.layoutParams.apply {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
            }
        }

        /**
         * Every optional view is both filled and given its visibility on each bind, because
         * holders are reused for other items.
         */
        override fun KPlayerBaseBinding.bindView(item: KUiContextBoxPerson, payloads: List<Any>?) {
            kPlayerBaseName.text = item.firstName
            kPlayerBaseSecondName.text = item.lastName
            kPlayerBaseTeamInfo.text = item.team

            // The `!!` below is covered by this check; with no icon, no load is started and the
            // picture is hidden.
            val hasIcon = item.icon != null
            if (hasIcon) {
                imageLoader.loadImage(kPlayerBaseImage, item.icon!!, R.drawable.k_player_default)
            }
            kPlayerBaseImage.visibility = if (hasIcon) View.VISIBLE else View.GONE

            // Three cases: a null colorInt hides the line, -1 draws the grey, and any other value
            // is drawn as that color.
            val hasColor = item.colorInt != null
            if (hasColor) {
                // -1 means no team color, use the default grey instead
                val color = if (item.colorInt == -1) null else item.colorInt
                kPlayerBaseLine.setImageDrawable(ColorDrawable(color
                        ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)))
            }
            kPlayerBaseLine.visibility = if (hasColor) View.VISIBLE else View.GONE

            // The logo needs both a team name and the showTeamLogo flag; the logo is loaded by
            // teamId, not by the team text.
            val showTeamLogo = item.team != null && item.showTeamLogo
            if (showTeamLogo) {
                imageLoader.loadTeamLogo(kPlayerBaseTeamImage, "0", item.teamId, R.drawable.k_logo_klodeckel)
            }
            kPlayerBaseTeamImage.visibility = if (showTeamLogo) View.VISIBLE else View.GONE

            val hasNumber = item.number != null
            if (hasNumber) {
                kPlayerBaseNumber.text = item.number.toString()
            }
            kPlayerBaseNumber.visibility = if (hasNumber) View.VISIBLE else View.GONE

            // The row is clickable only when the item has a ref, and the click passes that ref to
            // refHandler.
            setClickActionOnView(root, isClickable = item.ref != null) { item.ref?.let { refHandler.handleRef(it) } }
        }
    }
}
