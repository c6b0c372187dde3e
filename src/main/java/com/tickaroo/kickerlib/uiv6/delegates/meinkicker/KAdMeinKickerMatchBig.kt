/*
 * Shows a large match row in a RecyclerView list: the date, team logos, ranks, names and results,
 * with taps forwarded to the match's ref. The delegate takes KUiMeinKickerMatchBig items, inflates
 * the row binding and hands it to the nested view holder, which fills every view. A bind with no
 * payload reports the current scores to the visibility callback and then redraws the whole row. A
 * Bundle payload with scoring flags may instead animate the score change, if the callback allows
 * it.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.model.ext.toEeeeDdMmmmYyyy
import com.tickaroo.kickerlib.uiv6.databinding.KRowMatchMeinkickerBigBinding
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerMatchBig
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.setTextColorResource

class KAdMeinKickerMatchBig(
    config: AdConfig,
    private val matchVisibilityCallback: ScreenItemDelegatesManager.IMatchVisibilityCallback
) :
    KAbsAdViewBinding<KUiMeinKickerMatchBig, KAdMeinKickerMatchBig.MeinKickerMatchBigViewHolder, KRowMatchMeinkickerBigBinding>(
        config
    ) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiMeinKickerMatchBig
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowMatchMeinkickerBigBinding {
        return KRowMatchMeinkickerBigBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowMatchMeinkickerBigBinding
    ): MeinKickerMatchBigViewHolder {
        val layoutParams = binding.root.layoutParams
        // Only staggered-grid layout params have isFullSpan, so under any other layout manager the
        // row keeps the params it was inflated with.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

        // imageLoader and refHandler come from the base delegate and are shared by every holder it
        // creates.
        return MeinKickerMatchBigViewHolder(binding, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiMeinKickerMatchBig,
        viewHolder: MeinKickerMatchBigViewHolder,
        payloads: MutableList<Any?>
    ) {
        // An empty payload list means a full bind. The callback is told the current home and guest
        // scores for this match id first (null when results are missing), and then every view is
        // rebound.
        if (payloads.isEmpty()) {
            matchVisibilityCallback.setResultsVisible(
                item.match.id,
                item.match.results?.currentHomeScore,
                item.match.results?.currentGuestScore
            )
            viewHolder.bindView(item)
        } else {
            // Only the first payload is read. A non-Bundle payload falls through to a full rebind.
            // A Bundle with neither scored key leaves the row as it is.
            val bundle = payloads[0] as? Bundle
            if (bundle != null) {
                if (bundle.containsKey("homeTeamScored") || bundle.containsKey(
                        "guestTeamScored"
                    )
                ) {
                    // A missing new-score key yields -1. For example, a Bundle with only
                    // homeTeamScored and homeTeamNewScore = 2 passes 2 and -1 to shouldAnimate.
                    val homeTeamNewScore =
                        bundle.getInt("homeTeamNewScore", -1)
                    val guestTeamNewScore =
                        bundle.getInt("guestTeamNewScore", -1)
                    if (matchVisibilityCallback.shouldAnimate(
                            item.match.id,
                            homeTeamNewScore,
                            guestTeamNewScore
                        )
                    ) {
                        // A missing scored flag reads as false. The text color and size dimension
                        // come from the current results, so the animation uses the same styling as
                        // a normal bind.
                        viewHolder.animateScoreChange(
                            viewHolder.itemView,
                            bundle.getBoolean("homeTeamScored"),
                            bundle.getBoolean("guestTeamScored"),
                            homeTeamNewScore,
                            guestTeamNewScore,
                            item.match.results,
                            resultTextColor = item.match.results?.resultTextColor,
                            textSizeDimen = item.match.results?.resultTextDimen
                        )
                    } else {
                        // If the callback declines the animation, a full rebind shows the new
                        // state without animating.
                        viewHolder.bindView(item)
                    }
                }
            } else {
                viewHolder.bindView(item)
            }
        }
    }

    class MeinKickerMatchBigViewHolder(
        binding: KRowMatchMeinkickerBigBinding,
        val imageLoader: IImageLoader,
        val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiMeinKickerMatchBig, KRowMatchMeinkickerBigBinding>(binding),
        PluginMatchResults,
        PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowMatchMeinkickerBigBinding.bindView(item: KUiMeinKickerMatchBig, payloads: List<Any>?) {
            val match = item.match

            // Results are drawn from match.results, which may be null, before the other views are
            // filled.
            bindResultsView(root, match.results, false)
            matchLeagueGameday.text = match.date?.toEeeeDdMmmmYyyy()

            imageLoader.loadTeamLogo(matchHomeTeamIcon, match.seasonId, match.homeTeam?.id)
            imageLoader.loadTeamLogo(
                matchGuestTeamIcon,
                match.seasonId,
                match.guestTeam?.id
            )

            // Rank views appear only when stats exist. A missing single rank leaves its view
            // visible with empty text. A rank of 3 reads "3. Platz". In markTeamAsKnockedOut,
            // first is the home team and second is the guest team, and a knocked-out team's rank
            // is grayed.
            if (match.stats != null) {
                matchHomeTeamRank.text = match.stats?.homeRank?.let { "$it. Platz" } ?: ""
                matchHomeTeamRank.setTextColorResource(if (match.markTeamAsKnockedOut.first) R.color.gray_light else R.color.text_gray)
                matchGuestTeamRank.text = match.stats?.guestRank?.let { "$it. Platz" } ?: ""
                matchGuestTeamRank.setTextColorResource(if (match.markTeamAsKnockedOut.second) R.color.gray_light else R.color.text_gray)
                matchHomeTeamRank.visibility = View.VISIBLE
                matchGuestTeamRank.visibility = View.VISIBLE
            } else {
                matchHomeTeamRank.visibility = View.GONE
                matchGuestTeamRank.visibility = View.GONE
            }

            matchGuestTeamName.text = match.guestTeamShortOrLongName
            // A knocked-out team's name uses the light gray color. Otherwise it is black.
            matchGuestTeamName.setTextColorResource(if (match.markTeamAsKnockedOut.second) R.color.gray_light else R.color.text_black)
            matchHomeTeamName.text = match.homeTeamShortOrLongName
            matchHomeTeamName.setTextColorResource(if (match.markTeamAsKnockedOut.first) R.color.gray_light else R.color.text_black)

            match.matchRef?.let {
                setClickActionOnView(root) { refHandler.handleRef(it) }
            }
            // Holders are reused across rows, so without a ref the click listener is cleared and
            // the root made unclickable. This stops a previous match's click from staying
            // attached.
            if (match.matchRef == null) {
                root.setOnClickListener(null)
                root.isClickable = false
            }

        }

    }

}
