/*
 * Binds conference match rows in an ad-aware list adapter, turning each KUiConferenceMatchItem
 * into a row with a match view, a results view, a goal highlight and a click action. A full bind
 * goes through the view holder's bindView. A partial update arrives as a Bundle payload: it
 * rebinds only the match view and, when a score key is present, either animates the score change
 * or falls back to a full bind. The visibility callback receives the current score on each full
 * bind and later decides whether a new score should animate, so it carries score state between
 * binds.
 */
package com.tickaroo.kickerlib.uiv6.delegates.conference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowConferenceMatchBinding
import com.tickaroo.kickerlib.uiv6.model.conference.KUiConferenceMatchItem
import com.tickaroo.kickerlib.uiv6.plugins.PluginMatch
import com.tickaroo.kickerlib.uiv6.plugins.PluginMatch.KMatchViewStyle
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.setBackgroundColorResource

class KAdConferenceMatch(
    adConfig: AdConfig,
    private val matchVisibilityCallback: ScreenItemDelegatesManager.IMatchVisibilityCallback
) : KAbsAdViewBinding<KUiConferenceMatchItem, KAdConferenceMatch.ConferenceMatchViewHolder, KRowConferenceMatchBinding>(adConfig) {

    /**
     * Claims every KUiConferenceMatchItem, whatever its position or neighbours.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiConferenceMatchItem

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the row itself; viewWidth is
     * not used here.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowConferenceMatchBinding = KRowConferenceMatchBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowConferenceMatchBinding): ConferenceMatchViewHolder = ConferenceMatchViewHolder(binding, imageLoader)

    override fun onBindViewHolderForSmallLayout(item: KUiConferenceMatchItem, viewHolder: ConferenceMatchViewHolder, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Reports the shown scores before binding so that later shouldAnimate checks compare
            // against them; when results is null, both scores are passed as null.
            matchVisibilityCallback.setResultsVisible(item.match.id, item.match.results?.currentHomeScore, item.match.results?.currentGuestScore)
            viewHolder.bindView(item)
        } else {
            // Only the first payload is read; a payload that is not a Bundle gives null and falls
            // through to the full bind below.
            val mapBundle = payloads[0] as? Bundle
            if (mapBundle != null) {
                // The match view is refreshed for every Bundle payload, even one without score
                // keys.
                viewHolder.bindMatchView(viewHolder.binding.kRowConferenceMatchMatch,
                    item.match,
                    refHandler,
                    false,
                    isBigLayout,
                    if (item.useToken) KMatchViewStyle.KMatchViewStyleConferenceSmall else KMatchViewStyle.KMatchViewStyleConference)

                // A Bundle with neither scored key stops after the match view refresh and leaves
                // the results view unchanged.
                if (mapBundle.containsKey("homeTeamScored") || mapBundle.containsKey("guestTeamScored")) {
                    // A missing key gives -1, so a Bundle with only homeTeamScored and
                    // homeTeamNewScore 2 yields home 2 and guest -1.
                    val homeTeamNewScore = mapBundle.getInt("homeTeamNewScore", -1)
                    val guestTeamNewScore = mapBundle.getInt("guestTeamNewScore", -1)
                    // When the callback declines to animate, the row gets a full rebind instead,
                    // which shows the new score without animation.
                    if (matchVisibilityCallback.shouldAnimate(item.match.id, homeTeamNewScore, guestTeamNewScore))
                        viewHolder.animateScoreChange(viewHolder.itemView,
                            mapBundle.getBoolean("homeTeamScored"),
                            mapBundle.getBoolean("guestTeamScored"),
                            homeTeamNewScore,
                            guestTeamNewScore,
                            item.match.results,
                            resultTextColor = item.match.results?.resultTextColor,
                            textSizeDimen = item.match.results?.resultTextDimen)
                    else viewHolder.bindView(item)
                }
            }
            // Handles payloads whose first element is not a Bundle by doing a full bind.
            if (mapBundle == null) {
                viewHolder.bindView(item)
            }
        }
    }

    /**
     * View Holder
     */
    inner class ConferenceMatchViewHolder(binding: KRowConferenceMatchBinding, override val imageLoader: IImageLoader)
        : KAbsViewBindingViewHolder<KUiConferenceMatchItem, KRowConferenceMatchBinding>(binding), PluginMatch, PluginMatchResults, PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowConferenceMatchBinding.bindView(item: KUiConferenceMatchItem, payloads: List<Any>?) {
            // Goal rows get the light blue background and others get transparent, which also
            // clears the highlight when a recycled holder is reused.
            itemView.setBackgroundColorResource(if (item.isGoal) R.color.k_blue_light else R.color.transparent)
            bindMatchView(
                kRowConferenceMatchMatch,
                item.match,
                refHandler,
                showMoreInfo = false,
                isBigLayout = isBigLayout,
                viewStyle = if (item.useToken) KMatchViewStyle.KMatchViewStyleConferenceSmall else KMatchViewStyle.KMatchViewStyleConference
            )
            // The results view is bound only when results exist; otherwise this bind leaves it as
            // it is.
            item.match.results?.let {
                bindResultsView(root = itemView,
                    results = it,
                    showMoreInfo = false,
                    textSizeDimen = R.dimen.k_textSize_match_result_conference,
                    textTextSizeDimen = R.dimen.k_textTextSize_match_result_conference)
            }
            // The row is clickable only when matchRef is present; the click reads matchRef again
            // and hands it to refHandler.
            setClickActionOnView(*arrayOf(root), isClickable = item.match.matchRef != null) {
                item.match.matchRef?.let { refHandler.handleRef(it) }
            }
        }
    }
}
