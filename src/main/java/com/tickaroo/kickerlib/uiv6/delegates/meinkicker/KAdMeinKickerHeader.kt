/*
 * Renders the header row for KUiMeinKickerHeader items in a list adapter. The delegate claims only
 * that item type, inflates the row binding, enlarges the logo and hexagon views by scaleFactor
 * when isBigLayout is set, and passes the binding, imageLoader and refHandler to an inner view
 * holder. On each bind the holder picks one logo source, sets colors and visibility from whether a
 * background color is present, moves the logo through a ConstraintSet bias, and makes the row
 * forward item.ref to refHandler when clicked.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowMeinKickerHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class KAdMeinKickerHeader(config: AdConfig) :
    KAbsAdViewBinding<KUiMeinKickerHeader, KAdMeinKickerHeader.MeinKickerHeaderViewHolder, KRowMeinKickerHeaderBinding>(
        config
    ) {


    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int,
    ): Boolean {
        return item is KUiMeinKickerHeader
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowMeinKickerHeaderBinding {
        return KRowMeinKickerHeaderBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowMeinKickerHeaderBinding,
    ): MeinKickerHeaderViewHolder {
        // Scaling runs once per holder at creation, so a holder keeps its enlarged sizes each time
        // it is rebound.
        if (isBigLayout) {
            with(binding) {
                scaleView(kRowMeinKickerHeaderLogo)
                scaleView(kRowMeinKickerHeaderLogoBackground)
                scaleView(kRowMeinKickerHeaderLogoBackgroundDark)
                scaleView(kRowMeinKickerHeaderHexagon)
                scaleView(kRowMeinKickerHeaderHexagonStroke)
            }
        }
        return MeinKickerHeaderViewHolder(binding, imageLoader, refHandler)
    }

    private fun scaleView(view: View) {
        with(view) {
            layoutParams.apply {
                // Multiplies the fixed layout size and truncates it: a 40 px width with
                // scaleFactor 1.5 becomes 60.
                width = (width * scaleFactor).toInt()
                height = (height * scaleFactor).toInt()
            }
        }
    }

    /**
     * Both payloads and the small-layout distinction are ignored here, and the holder's bind is
     * reused.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiMeinKickerHeader,
        viewHolder: MeinKickerHeaderViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bindView(item)
    }

    inner class MeinKickerHeaderViewHolder(
        binding: KRowMeinKickerHeaderBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler,
    ) :
        KAbsViewBindingViewHolder<KUiMeinKickerHeader, KRowMeinKickerHeaderBinding>(binding),
        PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowMeinKickerHeaderBinding.bindView(
            item: KUiMeinKickerHeader,
            payloads: List<Any>?,
        ) {
            kRowMeinKickerHeaderLogo.visibility =
                if (item.icon != null) View.VISIBLE else View.GONE
            // True only when a background color exists and there is a team id or an icon. For
            // example, teamId set, no icon and a backgroundColor set gives true, so the dark
            // background group is shown.
            val isDarkLogo = (item.icon != null || item.teamId != null) && item.backgroundColor != null
            // Team id wins; the league logo is loaded only when teamId is null, and the icon URL
            // only when both ids are null. In the dark case the team logo's fallback visibility is
            // INVISIBLE rather than GONE, so its space is kept.
            item.teamId?.let { teamId ->
                imageLoader.loadTeamLogo(
                    kRowMeinKickerHeaderLogo,
                    "0",
                    teamId,
                    R.color.transparent,
                    if (isDarkLogo) View.INVISIBLE else View.GONE,
                )
            } ?: item.leagueId?.let { leagueId ->
                imageLoader.loadLeagueLogo(
                    kRowMeinKickerHeaderLogo,
                    "0",
                    leagueId,
                    R.color.transparent,
                    View.GONE
                )
            } ?: item.icon?.let { logo ->

                imageLoader.loadImage(kRowMeinKickerHeaderLogo, logo)
            }

            // The stroke is tinted only when a color is given; with no color its existing filter
            // is left as it was.
            item.backgroundColor?.let { color ->
                kRowMeinKickerHeaderHexagonStroke.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            kRowMeinKickerHeaderLogoBackgroundGroup.visibility =
                if (isDarkLogo) View.VISIBLE else View.GONE

            // The home icon appears only for a non-dark header whose isHome is true.
            kRowMeinKickerHeaderIcon.visibility =
                if (isDarkLogo || !item.isHome) View.GONE else View.VISIBLE
            kRowMeinKickerHeaderTitle.text = item.title
            kRowMeinKickerHeaderTitle.setTextColor(
                if (isDarkLogo) {
                    // The custom text color only applies on the dark background and falls back to
                    // the headline color when it is null.
                    item.textColor
                        ?: ContextCompat.getColor(itemView.context, R.color.k_text_headline)
                } else {
                    ContextCompat.getColor(itemView.context, R.color.k_text_headline)
                }
            )

            // The title is hidden only when there is no icon and showTeamName is false.
            kRowMeinKickerHeaderTitle.visibility =
                if (item.icon == null && !item.showTeamName) View.GONE else View.VISIBLE
            kRowMeinKickerHeaderLogoBackground.setBackgroundColor(
                item
                    .backgroundColor
                    ?: ContextCompat.getColor(itemView.context, R.color.transparent)
            )

            (itemView as ConstraintLayout).run {
                // The root must be a ConstraintLayout. Its constraints are cloned, the logo's
                // horizontal bias is changed, and they are applied back. A bias of 0.5 centers the
                // logo in the big layout, 0.03 gives a slight inset on the dark background, and
                // 0.0 puts it at the start edge.
                ConstraintSet().let { constraintSet ->
                    constraintSet.clone(this)
                    constraintSet.setHorizontalBias(
                        R.id.k_row_mein_kicker_header_logo,
                        if (isBigLayout) {
                            0.5f
                        } else if (isDarkLogo) {
                            0.03f
                        } else {
                            0.0f
                        },
                    )
                    constraintSet.applyTo(this)
                }
                requestLayout()
            }

            // The row is clickable only when ref is non-null, which is what makes the !! in the
            // handler hold.
            setClickActionOnView(itemView, isClickable = item.ref != null) {
                this@MeinKickerHeaderViewHolder.refHandler.handleRef(item.ref!!)
            }
        }
    }
}
