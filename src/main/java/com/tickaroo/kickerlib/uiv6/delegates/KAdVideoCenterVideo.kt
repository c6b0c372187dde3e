/*
 * Binds video-center rows (KUiVideoCenterVideo) in an ad-aware list through the KAbsAdViewBinding
 * base. The delegate inflates the row binding, wraps it in the inner VideoCenterListViewHolder,
 * and on bind chooses between a full bind and a score animation. A full bind first reports the
 * match's current score to matchVisibilityCallback. Later Bundle payloads carrying new scores go
 * to shouldAnimate, which decides between animating the changed score and a plain rebind.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.model.ext.toDdMm
import com.tickaroo.kickerlib.uiv6.databinding.KRowVideoCenterVideoBinding
import com.tickaroo.kickerlib.uiv6.model.KUiVideoCenterVideo
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchVideo
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdVideoCenterVideo(
    adConfig: AdConfig,
    private val matchVisibilityCallback: ScreenItemDelegatesManager.IMatchVisibilityCallback
) : KAbsAdViewBinding<KUiVideoCenterVideo, KAdVideoCenterVideo.VideoCenterListViewHolder, KRowVideoCenterVideoBinding>(
    adConfig
) {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowVideoCenterVideoBinding {
        val binding = KRowVideoCenterVideoBinding.inflate(layoutInflater, root, false)
        return binding
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // The choice rests on the item's type alone; the list and position are ignored.
        return item is KUiVideoCenterVideo
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowVideoCenterVideoBinding
    ): VideoCenterListViewHolder {
        return VideoCenterListViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiVideoCenterVideo,
        viewHolder: VideoCenterListViewHolder,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind, for example a new or recycled row, so the score is
        // reported before the views are filled.
        if (payloads.isEmpty()) {
            // report the visible results before binding the view
            item.match?.let {
                matchVisibilityCallback.setResultsVisible(
                    it.id,
                    it.results?.currentHomeScore,
                    it.results?.currentGuestScore
                )
            }

            viewHolder.bindView(item)
        } else {
            (payloads[0] as? Bundle)?.run {
                // A Bundle with neither scored key leaves the row as it is, because run then
                // yields Unit and the elvis rebind is skipped. A payload that is not a Bundle
                // casts to null and falls through to the elvis rebind.
                if (this.containsKey("homeTeamScored") || this.containsKey(
                        "guestTeamScored"
                    )
                ) {
                    // A missing new-score key gives -1, and that value is still passed to
                    // shouldAnimate.
                    val homeNewScore = this.getInt("homeTeamNewScore", -1)
                    val guestNewScore = this.getInt("guestTeamNewScore", -1)

                    // If shouldAnimate returns false, or the item has no match, the row is fully
                    // rebound instead of animated.
                    if (item.match != null && matchVisibilityCallback.shouldAnimate(
                            item.match!!.id,
                            homeNewScore,
                            guestNewScore
                        )
                    ) {
                        // Only get the highlighting animation for the team whose score changed
                        (viewHolder as PluginMatchResults)?.animateScoreChange(
                            viewHolder.itemView,
                            this.getBoolean("homeTeamScored"),
                            this.getBoolean("guestTeamScored"),
                            homeNewScore,
                            guestNewScore,
                            item.match?.results,
                            resultTextColor = item.match?.results?.resultTextColor,
                            textSizeDimen = item.match?.results?.resultTextDimen
                        )
                    } else {
                        viewHolder.bindView(item)
                    }
                }
            } ?: viewHolder.bindView(item)
        }
    }

    inner class VideoCenterListViewHolder(
        binding: KRowVideoCenterVideoBinding
    ) : KAbsViewBindingViewHolder<KUiVideoCenterVideo, KRowVideoCenterVideoBinding>(binding),
        PluginClick,
        PluginMatchResults,
        PluginMatchVideo {

        /**
         * Each new holder starts with this interface property set to false.
         */
        override var rippleApplied: Boolean = false

        override fun KRowVideoCenterVideoBinding.bindView(
            item: KUiVideoCenterVideo,
            payloads: List<Any>?
        ) {
            kRowVideoCenterVideoTitle.text = item.title

            // The result container is hidden when there are no results, so a recycled row shows no
            // score left from an earlier item.
            kRowVideoCenterVideoResult.root.isVisible = item.match?.results != null

            // The results view and the match video are bound only when results exist. That check
            // also makes the match non-null, which the !! below relies on.
            item.match?.results?.let { results ->
                bindResultsView(
                    this.root,
                    results,
                    showMoreInfo = false,
                    containerId = R.id.k_view_match_video_result_container
                )

                bindMatchVideo(
                    this.root,
                    viewWidth,
                    item.match!!,
                    imageLoader
                )
            }

            // These fields are nullable because view binding makes them so when a view exists in
            // only some layout variants, so they are set only when present.
            kRowVideoCenterVideoCategorie?.let {
                it.text = item.categoryName
            }

            kRowVideoCenterVideoDate?.let {
                it.text = item.date.toDdMm()
            }

            imageLoader.loadImage(kRowVideoCenterVideoImage, item.imagePreview)
            kRowVideoCenterVideoActive.isVisible = item.isActive

            // Rows without an action are bound as not clickable; otherwise a click hands the
            // action to refHandler.
            setClickActionOnView(itemView, isClickable = item.action != null) {
                refHandler.handleAction(item.action!!)
            }
        }
    }
}
