/*
 * Renders a conference row with an image, optional headline and text, and an optional match with
 * its scores, inside a list adapter. The delegate inflates the row, builds the view holder and
 * sets padding based on isBigLayout. On binding it either does a full bind or applies a Bundle
 * payload that carries a score update. The view holder does the full bind: it binds the match and
 * results views, balances header and title line counts, loads the image and wires the click to
 * refHandler. matchVisibilityCallback is given the current score on a full bind and asked whether
 * to animate when a score update arrives.
 */
package com.tickaroo.kickerlib.uiv6.delegates.conference

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowConferenceImageBinding
import com.tickaroo.kickerlib.uiv6.model.conference.KUiConferenceImage
import com.tickaroo.kickerlib.uiv6.plugins.PluginMatch
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

class KAdConferenceImage(
    adConfig: AdConfig,
    private val matchVisibilityCallback: ScreenItemDelegatesManager.IMatchVisibilityCallback
) : KAbsAdViewBinding<KUiConferenceImage, KAdConferenceImage.ConferenceImageViewHolder, KRowConferenceImageBinding>(adConfig) {

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowConferenceImageBinding {
        return KRowConferenceImageBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Only the item's type is checked, so its position and neighbours never matter.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean =
        item is KUiConferenceImage

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowConferenceImageBinding): ConferenceImageViewHolder {
        val conferenceImageViewHolder = ConferenceImageViewHolder(binding, imageLoader, refHandler)
        val context = conferenceImageViewHolder.itemView.context
        // Converts 7dp to pixels, or 0 without a context. At density 2.0 this gives 14px, so the
        // big layout pads 7px on each side and 28px at the bottom, and the small layout pads only
        // 28px at the bottom.
        val padding =
            (if (context == null) 0f
            else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, context.resources.displayMetrics))
                .roundToInt()
        if(isBigLayout) {
            conferenceImageViewHolder.itemView.setPadding(padding / 2, 0, padding / 2, padding * 2)
        } else {
            conferenceImageViewHolder.itemView.setPadding(0, 0, 0, padding * 2)
        }
        return conferenceImageViewHolder
    }

    override fun onBindViewHolderForSmallLayout(item: KUiConferenceImage, viewHolder: ConferenceImageViewHolder, payloads: MutableList<Any>) {
        // An empty payload list means a full bind. Before binding, the match id and current scores
        // are passed to the callback.
        if (payloads.isEmpty()) {
            item.match?.let {
                matchVisibilityCallback.setResultsVisible(it.id, it.results?.currentHomeScore, it.results?.currentGuestScore)
            }
            viewHolder.bindView(item)
        } else {
            // A Bundle payload carries a live score update for the match
            val bundle = payloads[0] as? Bundle
            bundle?.let {
                if (item.match != null) {
                    // This cast cannot fail, because ConferenceImageViewHolder implements
                    // PluginMatch. The match view is rebound without extra info and in the small
                    // style.
                    val pluginMatch = viewHolder as PluginMatch
                    pluginMatch.bindMatchView(viewHolder.binding.kRowConferenceImageMatch, item.match!!, refHandler, false, false, viewStyle = PluginMatch.KMatchViewStyle.KMatchViewStyleConferenceImage)
                }

                // Score animation is considered only when one of the scored flags is present. A
                // missing new score is read as -1.
                if (bundle.containsKey("homeTeamScored") || bundle.containsKey("guestTeamScored")) {
                    val homeGoals = bundle.getInt("homeTeamNewScore", -1)
                    val guestGoals = bundle.getInt("guestTeamNewScore", -1)

                    // With no match, or when the callback declines the animation, the row falls
                    // back to a full bind.
                    if (item.match == null || !matchVisibilityCallback.shouldAnimate(item.match!!.id, homeGoals, guestGoals)) {
                        viewHolder.bindView(item)
                    } else {
                        (viewHolder as PluginMatchResults).animateScoreChange(
                            viewHolder.itemView,
                            bundle.getBoolean("homeTeamScored"),
                            bundle.getBoolean("guestTeamScored"),
                            homeGoals,
                            guestGoals,
                            item.match?.results,
                            resultTextColor = item.match?.results?.resultTextColor,
                            textSizeDimen = item.match?.results?.resultTextDimen
                        )
                    }
                }
            }
            // A first payload that is not a Bundle also gets a full bind.
            if (bundle == null) viewHolder.bindView(item)
        }
    }

    class ConferenceImageViewHolder(
        binding: KRowConferenceImageBinding,
        override val imageLoader: IImageLoader,
        val refHandler: IRefHandler,
    ) : KAbsViewBindingViewHolder<KUiConferenceImage, KRowConferenceImageBinding>(binding), PluginClick, PluginMatch, PluginMatchResults {
        /**
         * Results use the conference text-size dimens, and the match is always bound in the
         * non-big style.
         */
        override fun KRowConferenceImageBinding.bindView(item: KUiConferenceImage, payloads: List<Any>?) {
            if (item.match != null) {
                bindMatchView(
                    kRowConferenceImageMatch,
                    item.match!!,
                    refHandler,
                    showMoreInfo = false,
                    isBigLayout = false,
                    viewStyle = PluginMatch.KMatchViewStyle.KMatchViewStyleConferenceImage
                )
                val results = item.match?.results
                (this@ConferenceImageViewHolder as PluginMatchResults).bindResultsView(
                    itemView,
                    results,
                    false,
                    textSizeDimen = R.dimen.k_textSize_match_result_conference,
                    textTextSizeDimen = R.dimen.k_textTextSize_match_result_conference
                )
            }
            // The two blocks below run in order, so the second can override the header's line
            // count. For example, with a headline and no text, the header first gets 1 line, then
            // 2, and the title is hidden.
            if (item.headline == null) {
                kRowConferenceImageHeader.isVisible = false
                kRowConferenceImageTitle.setLines(2)
            } else {
                kRowConferenceImageHeader.text = item.headline
                kRowConferenceImageHeader.isVisible = true
                kRowConferenceImageTitle.setLines(1)
            }
            if (item.text == null) {
                kRowConferenceImageTitle.isVisible = false
                kRowConferenceImageHeader.setLines(2)
            } else {
                kRowConferenceImageTitle.text = item.text
                kRowConferenceImageTitle.isVisible = true
                kRowConferenceImageHeader.setLines(1)
            }
            // The placeholder colour is shown while the image at item.url loads.
            imageLoader.loadImage(kRowConferenceImageImage, item.url, R.color.k_placeholder_image)
            // The row is clickable only when item.ref is set, and a click passes that ref to
            // refHandler.
            setClickActionOnView(itemView, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }

        /**
         * Overrides a plugin interface property and starts as false for each new holder.
         */
        override var rippleApplied: Boolean = false
    }
}
