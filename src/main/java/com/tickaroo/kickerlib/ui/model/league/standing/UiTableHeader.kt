/*
 * Models a table header as a screen item: a type code, its columns and two width totals, styled as
 * a table with no divider by default. A column hash is summed once at construction, and
 * areContentsTheSame compares the columns position by position.
 */
package com.tickaroo.kickerlib.ui.model.league.standing

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

data class UiTableHeader (
    val tableType: Int,
    val columns: List<UiColumn>,
    val widthOfAllRequiredColumns: Int,
    val widthOfAllRequiredTruncatableColumns: Int,
    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleTable,
    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone
) : IUiScreenItem {

    /**
     * Sum of each column's value hash; Int addition wraps on overflow, and the sum ignores order,
     * so values A,B and B,A give the same hash.
     */
    val hash: Int

    init {
        var hashTmp = 0
        for (column in columns) {
            hashTmp += column.value.hashCode()
        }
        hash = hashTmp
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        val item = otherItem as? UiTableHeader

        val oldColumnSize = columns.size
        val newColumnSize = item?.columns?.size

        // A non-header otherItem makes item null, so newColumnSize is null, never equals an Int,
        // and gives false.
        if (oldColumnSize != newColumnSize) {
            return false
        }
        // Here column is an IndexedValue whose value is the UiColumn, matched by equals at the
        // same index; tableType and the widths are not compared.
        return columns.withIndex().all { column -> column.value == item?.columns?.get(column.index) }
    }

    /**
     * Codes 1 to 27 without gaps; nothing here checks that tableType holds one of them.
     */
    companion object {
        const val TYPE_STANDARD = 1
        const val TYPE_BASKETBALL = 2
        const val TYPE_FORMEL1 = 3
        const val TYPE_NFL = 4
        const val TYPE_TRANSFER = 5
        const val TYPE_TORJAEGER = 6
        const val TYPE_SCORER = 7
        const val TYPE_TOPSPIELER = 8
        const val TYPE_KARTEN = 9
        const val TYPE_EISHOCKEY = 10
        const val TYPE_DISTANCE = 11
        const val TYPE_DISTANCE_MATCH = 12
        const val TYPE_PLAYEROFDAY_PLAYERS = 13
        const val TYPE_ELEVENOFDAY_PLAYERS = 14
        const val TYPE_PLAYEROFDAY_TEAMS = 15
        const val TYPE_ELEVENOFDAY_TEAMS = 16
        const val TYPE_BILANZ = 17
        const val TYPE_EINSAETZE = 18
        const val TYPE_KEEPER = 19
        const val TYPE_SPECTATORS = 20
        const val TYPE_ELFMETER = 21
        const val TYPE_HOMETABLE = 22
        const val TYPE_AWAYTABLE = 23
        const val TYPE_FIRSTROUNDTABLE = 24
        const val TYPE_SECONDROUNDTABLE = 25
        const val TYPE_RACES = 26
        const val TYPE_FLEX = 27
    }
}
