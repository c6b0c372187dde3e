/*
 * Describes one table as an item of a screen list: its ordered columns, layout widths, styling, an
 * optional reference and identifiers. The companion holds integer ids for column kinds and a
 * sentinel for an unknown team count. Identity checks use IUiScreenItem's default, content checks
 * compare only the column lists, and every change yields the same payload bundle.
 */
package com.tickaroo.kickerlib.ui.model.league.standing

import android.os.Bundle
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTable(
        val columns: List<UiColumn>,
        val backgroundRes: Int = com.tickaroo.kickerlib.ui.model.R.color.transparent,
        val isHighlight: Boolean = false,
        val widthOfAllRequiredColumns: Int,
        val widthOfAllRequiredTruncatableColumns: Int,
        val ref: IRef?,
        val isBig: Boolean = false,
        val teamsCount: Int = TEAM_COUNT_NOT_DEFINED,
        val tableCreationId : Long,
        val seasonId: String = "0",
        val background: Int? = null,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem {

    companion object {
        /**
         * Default for teamsCount when no count is supplied; -1 cannot be a real count of teams.
         */
        const val TEAM_COUNT_NOT_DEFINED = -1
        /**
         * Column kind ids run without gaps or repeats from 0 to 63, so each id names exactly one
         * kind.
         */
        const val COLUMN_RANK = 0
        const val COLUMN_ICON = 1
        const val COLUMN_DIRECTION = 2
        const val COLUMN_TEAM = 3
        const val COLUMN_TEAM_LONG = 4
        const val COLUMN_GAMES = 5
        const val COLUMN_POINTS = 6
        const val COLUMN_DIFF = 7
        const val COLUMN_GOALS = 8
        const val COLUMN_SUN = 9
        const val COLUMN_DRIVER = 10
        const val COLUMN_RESULT = 11
        const val COLUMN_STOPS = 12
        const val COLUMN_BASKETS = 13
        const val COLUMN_SNU = 14
        const val COLUMN_PERCENTAGE = 15
        const val COLUMN_PLAYER = 16
        const val COLUMN_PLAYER_LONG = 17
        const val COLUMN_ASSISTS = 18
        const val COLUMN_RATED_GAMES= 19
        const val COLUMN_RATING= 20
        const val COLUMN_YELLOW = 21
        const val COLUMN_YELLOWRED = 22
        const val COLUMN_RED = 23
        const val COLUMN_INCOMING = 24
        const val COLUMN_OUTGOING = 25
        const val COLUMN_TOTAL = 26
        const val COLUMN_DISTANCE = 27
        const val COLUMN_WIN = 28
        const val COLUMN_LOST = 29
        const val COLUMN_OVERTIME_WIN = 30
        const val COLUMN_OVERTIME_LOST = 31
        const val COLUMN_PENALTY_WIN = 32
        const val COLUMN_PENALTY_LOST = 33
        const val COLUMN_NOMINATIONS = 34
        const val COLUMN_RANK_LONG = 35
        const val COLUMN_BL = 36
        const val COLUMN_BL2 = 37
        const val COLUMN_INS = 38
        const val COLUMN_OUTS = 39
        const val COLUMN_MINUTES = 40
        const val COLUMN_STARTING = 41
        const val COLUMN_SAVES_QUOTE = 42
        const val COLUMN_GOALS_AGAINST = 43
        const val COLUMN_TO_ZERO = 44
        const val COLUMN_SOLD_OUT = 45
        const val COLUMN_SPECTATORS_PER_GAME = 46
        const val COLUMN_SPECTATORS_OVERALL = 47
        const val COLUMN_PENALTY_TRIED = 48
        const val COLUMN_PENALTY_SAVED = 49
        const val COLUMN_PENALTY_MISSED = 50

        const val COLUMN_MINUTES_PER_GOAL = 51
        const val COLUMN_DISTANCE_PER_90 = 52
        const val COLUMN_MATCH = 53
        const val COLUMN_SPECTATORS = 54
        const val COLUMN_RACE = 55
        const val COLUMN_WM_RANK = 56
        const val COLUMN_WM_POINTS = 57
        const val COLUMN_WM_FIRST = 58
        const val COLUMN_WM_SECOND = 59
        const val COLUMN_WM_THIRD = 60
        const val COLUMN_FIRST_DRIVER = 61
        const val COLUMN_SECOND_DRIVER = 62
        const val COLUMN_SEASON = 63
    }

    /**
     * Adds nothing to IUiScreenItem's default identity rule.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return super.areItemsTheSame(otherItem)
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // A non-UiTable or null item casts to null, so its column size below is null and never
        // equals an Int, giving false.
        val other = otherItem as? UiTable
        val size = columns.size
        // Different column counts (or not a table at all) never match
        if (size != other?.columns?.size) return false
        // Walks both lists in lockstep: i picks the other table's column at the same position, and
        // all stops at the first unequal pair. Only columns count, so two tables differing just in
        // isHighlight or backgroundRes are equal here; two empty column lists are equal too.
        var i = 0
        return columns.all {
            // Relies on UiColumn equality, so equal columns in a different order make the tables
            // differ.
            it == other?.columns?.get(i++)
        }
    }

    override fun getChangePayload(otherItem: IUiScreenItem?): Any? {
        // Built fresh on every call and ignores otherItem, so any change reports bigIcon = true.
        val bundle = Bundle()
        bundle.putBoolean("bigIcon", true)
        return bundle
    }
}
