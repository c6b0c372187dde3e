package com.tickaroo.kickerlib.uiv6.model.transfer

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle

/**
 * Represents a transfer item.
 *
 * @param title Is optional.
 * @param teams can be empty or null.
 */
data class KUiTransfer(
        val title: CharSequence?,
        val teaser: String?,
        val picture: String?,
        val ref: IRef? = null,
        val documentInfoRef: IRef? = null,
        val name: CharSequence? = null,
        val teams: List<KUiTransferTeam>? = null,
        val isHighlight: Boolean = false,
        val teamColor: Int? = null,
        override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,

        val id: Int? = null
) : IUiScreenItem, IUiScreenItemGrid
