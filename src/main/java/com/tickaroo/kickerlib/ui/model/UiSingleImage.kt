/*
 * Screen item with one titled, subtitled image URL, plus its match id, position and ratio, all
 * required.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiSingleImage(

        val title: String,
        val subtitle: String,
        val url: String,
        val matchId: Long,
        val imagePosition: Int,
        val imageRatio: Double

) : IUiScreenItem
