/*
 * Holds one table-calculator group (title, matches, standings) and tells list diffing whether two
 * groups show the same content, comparing matches and then only the standing rows pairwise by
 * index.
 */
package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTCGroup(
    val title: String,
    val matches: List<UiTCMatch>,
    val standings: List<IUiScreenItem>
) : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        otherItem as UiTCGroup

        var matchesContentsTheSame = true
        // A different match count returns false at once; otherwise the loop stops at the first
        // differing pair.
        if (matches.size == otherItem.matches.size) {
            for ((index, match) in matches.withIndex()) {
                if (!match.areContentsTheSame(otherItem.matches[index])) {
                    matchesContentsTheSame = false
                    break
                }
            }
        } else {
            return false
        }

        // Only the standing rows are compared, other items in the list are ignored
        var standingsContentsTheSame = true
        // Total sizes and standing-row counts must both agree, e.g. sizes 5 and 5 holding 4 and 3
        // standings return false.
        if (standings.size == otherItem.standings.size &&
            standings.filterIsInstance<UiTCStanding>().size == otherItem.standings.filterIsInstance<UiTCStanding>().size) {
            for ((index, standing) in standings.filterIsInstance<UiTCStanding>().withIndex()) {
                if (!standing.areContentsTheSame(otherItem.standings.filterIsInstance<UiTCStanding>()[index])) {
                    standingsContentsTheSame = false
                    break
                }
            }
        } else {
            return false
        }

        return matchesContentsTheSame && standingsContentsTheSame
    }
}
