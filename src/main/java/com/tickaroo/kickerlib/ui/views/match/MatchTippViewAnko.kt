/*
 * Supplies the tipping variant of the shared AbsMatchViewAnko row: it returns this variant's view
 * ids, reports no clock, and builds the result box through resultView. createView first resolves
 * box sizes into the companion, at most once per process, choosing big or small dimensions from
 * what ViewStyleHelper reports for viewWidth. It then delegates to the base class's createView.
 * isTipable, which must be set before the view is built, decides which result view is created and
 * which cached width it gets.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.dimen

class MatchTippViewAnko(private val viewWidth: Int) : AbsMatchViewAnko(viewWidth) {

    companion object  {
        /**
         * Set by init. The sizes below stay 0 until init runs, and once set they are reused by
         * every later instance whatever its viewWidth.
         */
        private var isInititalized = false
        private var matchTipableResultWidth = 0
        private var matchTipableResultHeight = 0
        private var matchResultWidth = 0
        private var matchResultHeight = 0
    }

    /**
     * true while the user is still able to tip: shows [MatchTipableTippResultViewAnko],
     * otherwise [MatchTippResultViewAnko]
     */
    var isTipable: Boolean = false


    override fun getMatchViewId(): Int {
        return R.id.match_tipp_view
    }

    override fun getHomeTeamId(): Int {
        return R.id.match_home_tipp_team_name
    }

    override fun getHomeEventsId(): Int {
        return R.id.match_home_tipp_team_events
    }

    override fun getGuestTeamId(): Int {
        return R.id.match_guest_tipp_team_name
    }

    override fun getHomeTeamIconId(): Int {
        return R.id.match_home_tipp_team_icon
    }

    override fun getGuestEventsId(): Int {
        return R.id.match_guest_tipp_team_events
    }

    override fun getGuestTeamIconId(): Int {
        return R.id.match_guest_tipp_team_icon
    }

    /**
     * init runs first so the companion sizes are resolved before the base layout is built.
     */
    override fun createView(ui: AnkoContext<ViewGroup>): View {
        init(ui.ctx)
        return super.createView(ui)
    }

    /**
     * The chosen result view is created with its own AnkoContext on the row's context, added to
     * viewGroup, and then given fixed pixel layout params. The tipable box gets the with_plus
     * width, and both boxes get the same height.
     */
    override fun resultView(viewGroup: _LinearLayout): View {
        val view: View

        if (isTipable) {
            view = MatchTipableTippResultViewAnko().createView(AnkoContext.create(viewGroup.context))
            viewGroup.addView(view)
            view.layoutParams = LinearLayout.LayoutParams(MatchTippViewAnko.matchTipableResultWidth, MatchTippViewAnko.matchTipableResultHeight)
        } else {
            view = MatchTippResultViewAnko().createView(AnkoContext.create(viewGroup.context))
            viewGroup.addView(view)
            view.layoutParams = LinearLayout.LayoutParams(matchResultWidth, MatchTippViewAnko.matchResultHeight)
        }

        return view
    }

    private fun init(context: Context) {
        if (!MatchTippViewAnko.isInititalized) {
            // The big and small branches differ only in which dimens they read. In both branches
            // matchResultHeight copies the tipable height, so the two result boxes always share
            // one height.
            if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {
                MatchTippViewAnko.matchTipableResultWidth = context.dimen(R.dimen.match_result_box_width_big_with_plus)
                MatchTippViewAnko.matchTipableResultHeight = context.dimen(R.dimen.k_match_result_box_height_big)
                matchResultWidth = context.dimen(R.dimen.k_match_result_box_width_big)
                MatchTippViewAnko.matchResultHeight = MatchTippViewAnko.matchTipableResultHeight
            } else {
                MatchTippViewAnko.matchTipableResultWidth = context.dimen(R.dimen.match_result_box_width_small_with_plus)
                MatchTippViewAnko.matchTipableResultHeight = context.dimen(R.dimen.k_height_match_result_box_small)
                matchResultWidth = context.dimen(R.dimen.k_width_match_result_box_small)
                MatchTippViewAnko.matchResultHeight = MatchTippViewAnko.matchTipableResultHeight
            }
            MatchTippViewAnko.isInititalized = true
        }
    }

    /**
     * Unlike MatchViewAnko, the tipping row reports no clock.
     */
    override fun hasClock(): Boolean {
        return false
    }
}
