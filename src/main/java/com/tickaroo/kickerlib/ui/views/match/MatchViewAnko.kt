/*
 * Supplies the live-score variant of the shared AbsMatchViewAnko row: its own view ids, a clock,
 * and a MatchResultViewAnko score box as the result view. createView first resolves the box width
 * and height at most once per process, using big or small dimens depending on what ViewStyleHelper
 * reports for viewWidth. It then delegates to the base class.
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

class MatchViewAnko(var viewWidth: Int) : AbsMatchViewAnko(viewWidth) {

    companion object {
        /**
         * Once this is true, later instances reuse the sizes resolved by the first instance, even
         * if their viewWidth differs.
         */
        private var isInititalized = false
        private var matchResultWidth = 0
        private var matchResultHeight = 0
    }

    override fun getMatchViewId(): Int {
        return R.id.match_view
    }

    override fun getHomeTeamId(): Int {
        return R.id.match_home_team_name
    }

    override fun getHomeEventsId(): Int {
        return R.id.match_home_team_events
    }

    override fun getHomeTeamIconId(): Int {
        return R.id.match_home_team_icon
    }

    override fun getGuestTeamId(): Int {
        return R.id.match_guest_team_name
    }

    override fun getGuestEventsId(): Int {
        return R.id.match_guest_team_events
    }

    override fun getGuestTeamIconId(): Int {
        return R.id.match_guest_team_icon
    }


    override fun createView(ui: AnkoContext<ViewGroup>): View {
        init(ui.ctx)
        return super.createView(ui)
    }

    /**
     * The score row is created on the parent's context, added to viewGroup, and then sized with
     * the cached pixel values. If init has not yet run, both values are still 0.
     */
    override fun resultView(viewGroup: _LinearLayout): View {
        
        val view = MatchResultViewAnko().createView(AnkoContext.create(viewGroup.context))
        viewGroup.addView(view)
        view.layoutParams = LinearLayout.LayoutParams(matchResultWidth, matchResultHeight)
        return view
    }

    private fun init(context: Context) {
        if (!MatchViewAnko.isInititalized) {
            // The big and small branches read matching width and height dimens, and these are the
            // same dimens that MatchTippViewAnko uses for its non-tipable box.
            if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {
                matchResultWidth = context.dimen(R.dimen.k_match_result_box_width_big)
                matchResultHeight = context.dimen(R.dimen.k_match_result_box_height_big)
            } else {
                matchResultWidth = context.dimen(R.dimen.k_width_match_result_box_small)
                matchResultHeight = context.dimen(R.dimen.k_height_match_result_box_small)
            }
            MatchViewAnko.isInititalized = true
        }
    }

    override fun hasClock(): Boolean {
        return true
    }
}
