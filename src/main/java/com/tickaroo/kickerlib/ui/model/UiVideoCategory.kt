/*
 * Carries a video category's name, optional order value, first id, first image and action.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiVideoCategory(
    val name: String,
    val orderBy: Int?,
    val firstId: Int?,
    val firstImage: String?,
    val action: IAction?,
) : IUiScreenItem
