/*
 * Shows a transfer entry as a list row: the delegate claims every KUiTransfer item, inflates
 * KRowTransferBinding and hands binding to TransferViewHolder. The holder fills title, teaser,
 * player picture, name and a team-colored line, then rebuilds a horizontal strip of club logos
 * joined by divider icons. Logo size comes from the delegate's viewWidth minus fixed image,
 * padding and divider widths, capped at a dimension resource. Clicks on the row, the picture and
 * each logo are passed to the delegate's refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTransferBinding
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiTransfer
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import kotlin.math.min
import kotlin.math.roundToInt

class KAdTransfer(val adConfig: AdConfig) :
    KAbsAdViewBinding<KUiTransfer, KAdTransfer.TransferViewHolder, KRowTransferBinding>(adConfig) {
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTransfer
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTransferBinding): TransferViewHolder {
        return TransferViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTransferBinding {
        return KRowTransferBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiTransfer, viewHolder: TransferViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }


    inner class TransferViewHolder(binding: KRowTransferBinding) : KAbsViewBindingViewHolder<KUiTransfer, KRowTransferBinding>(binding), PluginClick {
        /**
         * Paddings are converted from dp to pixels once per holder, e.g. at density 3 this gives
         * 30px and 9px; toInt truncates.
         */
        private val oldClubPadding: Int = (10 * itemView.context.resources.displayMetrics.density).toInt()
        private val newClubPadding: Int = (3 * itemView.context.resources.displayMetrics.density).toInt()
        private val clubIconSize = itemView.context.resources.getDimensionPixelSize(R.dimen.k_size_transfer_team_image)
        private val dividerIconSize = itemView.context.resources.getDimensionPixelSize(R.dimen.k_size_transfer_divider)

        override var rippleApplied: Boolean = false

        init {
            // Clipping to the outline keeps the color drawable set below inside the view's outline
            // shape.
            binding.kRowTransferPlayerLine.clipToOutline = true
        }

        override fun KRowTransferBinding.bindView(item: KUiTransfer, payloads: List<Any>?) {
            // The whole row opens documentInfoRef when present and falls back to ref, so it is
            // clickable whenever either exists.
            setClickActionOnView(
                itemView,
                isClickable = item.documentInfoRef != null || item.ref != null, forceApplyRippleColor = true) {
                    this@KAdTransfer.refHandler.handleRef(item.documentInfoRef ?: item.ref!!)
                }


            // The picture opens only item.ref, independently of the row's documentInfoRef.
            setClickActionOnView(kRowTransferImage, isClickable = item.ref != null, forceApplyRippleColor = true) {
                this@KAdTransfer.refHandler.handleRef(item.ref!!)
            }


            kRowTransferTitle.text = item.title
            kRowTransferTitle.visibility = if (item.title.isNullOrBlank()) View.GONE else View.VISIBLE

            kRowTransferText.visibility = if (item.teaser.isNullOrBlank()) View.GONE else View.VISIBLE
            kRowTransferText.text = item.teaser

            this@KAdTransfer.imageLoader.loadImage(
                kRowTransferImage,
                item.picture, R.drawable.k_player_default
            )

            // Items without a team color get the grey resource color.
            val teamColor = item.teamColor ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)

            kRowTransferPlayerLine.setImageDrawable(ColorDrawable(teamColor))

            kRowTransferName.visibility = if (item.name.isNullOrBlank()) View.GONE else View.VISIBLE
            kRowTransferName.text = item.name

            // Holders are recycled, so the previous item's logos and dividers must be cleared
            // before new ones are appended.
            kRowTransferTeamContainer.removeAllViews()

            val teams = item.teams

            if (teams != null && teams.isNotEmpty()) {
                // Width left for the club logos after the player image and the item paddings
                val containerResources = kRowTransferTeamContainer.context.resources
                var availableSpace = this@KAdTransfer.viewWidth -
                    containerResources.getDimensionPixelSize(R.dimen.k_width_event_player_image) -
                    containerResources.getDimensionPixelSize(item.itemStyle.paddingStart) -
                    containerResources.getDimensionPixelSize(item.itemStyle.paddingEnd)

                // With n > 1 teams this reserves n-1 dividers, new-club margins for n-2 dividers,
                // one old-club margin pair and twice the container's start padding; e.g. 3 teams,
                // divider 48, new 9, old 30, padding 0 gives 96 + 18 + 60 = 174px. Each divider
                // gets either the old or the new margin depending on the preceding team, so this
                // total holds the exact layout width only when one divider follows an old club.
                val totalArrowAndPaddingWidth = if (teams.size > 1) {
                    (dividerIconSize * (teams.size - 1)) +
                        ((newClubPadding * 2) * (teams.size - 2)) +
                        oldClubPadding * 2 + (kRowTransferTeamContainer.paddingStart * 2)
                } else {
                    // A single team has no divider, so only the container's start padding is
                    // subtracted.
                    kRowTransferTeamContainer.paddingStart
                }

                availableSpace -= totalArrowAndPaddingWidth

                // Shadows the field: logos share the remaining width evenly but never exceed the
                // dimension size, e.g. 600px over 3 teams gives 200px, then min with the resource
                // value; a negative remainder yields a negative size.
                val clubIconSize = min((availableSpace.toFloat() / teams.size).roundToInt(), this@TransferViewHolder.clubIconSize)

                val imageViews = mutableListOf<ImageView>()
                // The team before each divider decides its look: after an isOld team it is an
                // arrow with the wider margin, otherwise a slash with the narrower one.
                var previousWasOld = false
                for ((index, team) in teams.withIndex()) {

                    // Dividers go only between logos, so n teams produce n-1 dividers.
                    if (index != 0) {
                        kRowTransferTeamContainer.imageView {
                            val paramsDivider = LinearLayout.LayoutParams(dividerIconSize, dividerIconSize)
                            paramsDivider.horizontalMargin = if (previousWasOld) oldClubPadding else newClubPadding
                            paramsDivider.gravity = Gravity.CENTER_VERTICAL
                            layoutParams = paramsDivider
                            this.setImageResource(if (previousWasOld) R.drawable.k_icon_transfer_arrow else R.drawable.k_icon_transfer_slash)
                        }
                    }

                    val imageView = kRowTransferTeamContainer.imageView {
                        val paramsClub = LinearLayout.LayoutParams(clubIconSize, clubIconSize)
                        layoutParams = paramsClub
                        // With showKlodeckel the placeholder logo is shown directly; otherwise it
                        // serves as the fallback for the team logo load.
                        if (team.showKlodeckel) {
                            this.setImageResource(R.drawable.k_logo_klodeckel)
                        } else {
                            this@KAdTransfer.imageLoader.loadTeamLogo(this, "0", team.teamId, R.drawable.k_logo_klodeckel)
                        }
                    }

                    // Each logo is clickable only when its team has a teamRef, and the handler
                    // checks it again before routing.
                    setClickActionOnView(imageView, isClickable = team.teamRef != null, forceApplyRippleColor = true) {
                        val teamRef = team.teamRef
                        if (teamRef != null) {
                            this@KAdTransfer.refHandler.handleRef(teamRef)
                        }
                    }
                    imageViews.add(imageView)
                    // Recorded after adding this team's logo so the next iteration's divider
                    // reflects it.
                    previousWasOld = team.isOld
                }
            }
        }
    }
}
