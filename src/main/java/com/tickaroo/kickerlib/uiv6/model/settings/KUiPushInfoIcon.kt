/*
 * Describes a push setting row with a title, optional subtitle, an icon given by id and type (team
 * or league), an action and an optional navigation ref.
 */
package com.tickaroo.kickerlib.uiv6.model.settings

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPushInfoIcon(
    val title: String,
    val subtitle: String? = null,
    val iconId: String?,
    val iconType: IconType?,
    val pushAction: IAction,
    val ref: IRef?
) : IUiScreenItem {

    enum class IconType {
        TEAM, LEAGUE
    }

    /**
     * Only title and icon type decide identity.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiPushInfoIcon && otherItem.title == title && otherItem.iconType == iconType
    }
}
