/*
 * Screen item with a required title and optional league and media details.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiEventTeaser @JvmOverloads constructor(

        val title: String,
        val leagueId: Int? = null,
        val mediaId: Long? = null,
        val mediaRatio: Double? = null

) : IUiScreenItem
