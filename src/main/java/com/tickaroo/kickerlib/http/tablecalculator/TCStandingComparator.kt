/*
 * Orders standings so the team with the larger score comes first. Each standing is reduced to one
 * Long built from weighted points, goal difference, goals for, a head-to-head win and the team's
 * index in teamOrdering. The two sums are then compared.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import kotlin.math.sign

class TCStandingComparator(private val teamOrdering: List<String>? = null,
                           private val matches: List<TCBlockGroupMatch>? = null,
                           private val moreThanTwoTeamsHasSamePoints: Boolean? = null) : Comparator<TCStanding> {


    companion object {
        const val DIRECT_COMPARISON_FACTOR = 1000L

        const val GOALS_FOR_FACTOR = 10000L

        const val GOALS_DIFF_FACTOR = 100000L

        const val POINTS_FACTOR = 100000000L

        const val ORDER_FACTOR = 10L
    }


    override fun compare(o1: TCStanding, o2: TCStanding): Int {
        val standing1GoalsDiff = o1.goalsFor - o1.goalsAgainst
        val standing2GoalsDiff = o2.goalsFor - o2.goalsAgainst
        // With more than two teams level on points, head-to-head results are ignored and both
        // sides get 0.
        val standing1WonDirectComparisonMatch = if (moreThanTwoTeamsHasSamePoints == true) 0 else checkIfTeamHasWonMatch(o1.teamId, o2.teamId, matches)
        val standing2WonDirectComparisonMatch = if (moreThanTwoTeamsHasSamePoints == true) 0 else checkIfTeamHasWonMatch(o2.teamId, o1.teamId, matches)

        // Example: A with 10 points, difference 3 and 8 goals gives 1,000,380,000, while B with 7
        // goals gives 1,000,370,000. A team missing from teamOrdering adds -10.
        val teamValue1 = o1.points * POINTS_FACTOR +
                standing1GoalsDiff * GOALS_DIFF_FACTOR +
                o1.goalsFor * GOALS_FOR_FACTOR +
                standing1WonDirectComparisonMatch * DIRECT_COMPARISON_FACTOR +
                (teamOrdering?.indexOf(o1.teamId) ?: 0) * ORDER_FACTOR
        val teamValue2 = o2.points * POINTS_FACTOR +
                standing2GoalsDiff * GOALS_DIFF_FACTOR +
                o2.goalsFor * GOALS_FOR_FACTOR +
                standing2WonDirectComparisonMatch * DIRECT_COMPARISON_FACTOR +
                (teamOrdering?.indexOf(o2.teamId) ?: 0) * ORDER_FACTOR
        // Negative when o1 scores higher, so sorting puts larger sums first.
        return (teamValue2 - teamValue1).sign
    }

    /**
     * Returns 1 only if the first match found between the two teams, in either home/guest order,
     * has teamIdToCheck ahead on tipps; a null tipp counts as 0, and a draw, loss or absent match
     * gives 0.
     */
    private fun checkIfTeamHasWonMatch(teamIdToCheck: String, teamId2: String, matches: List<TCBlockGroupMatch>?): Int {
        val match = matches?.firstOrNull { (it.homeTeamId == teamIdToCheck && it.guestTeamId == teamId2) || (it.guestTeamId == teamIdToCheck && it.homeTeamId == teamId2) }

        return if (match != null) {
            if (match.homeTeamId == teamIdToCheck && (match.homeTipp ?: 0) > (match.guestTipp ?: 0)) {
                1
            } else if (match.guestTeamId == teamIdToCheck && (match.homeTipp ?: 0) < (match.guestTipp ?: 0)) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }


}
