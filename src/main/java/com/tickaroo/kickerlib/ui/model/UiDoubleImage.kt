/*
 * Holds two titled image URLs tied to one match id, each with its own position, as one immutable
 * screen item.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiDoubleImage(

        val imageOneTitle: String,
        val imageOneUrl: String,
        val imageTwoTitle: String,
        val imageTwoUrl: String,
        val matchId: Int,
        val imageOnePosition: Int,
        val imageTwoPosition: Int

) : IUiScreenItem
