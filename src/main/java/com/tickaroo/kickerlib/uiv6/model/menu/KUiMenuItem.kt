/*
 * Describes one menu entry: a title, optional light and dark icon strings, an optional drawable
 * resource, a ressort id and an optional navigation ref and action. Entries match by title alone,
 * while content comparison checks most fields.
 */
package com.tickaroo.kickerlib.uiv6.model.menu

import androidx.annotation.DrawableRes
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiMenuItem(
    val title: String,
    val icon: String? = null,
    val icondark: String? = null,
    val ressortId: Int,
    val ref: IRef?,
    val action: IAction?,
    val showBorders: Boolean = true,
    @DrawableRes val iconResId: Int?=null,
) : IUiScreenItem {
    /**
     * Two entries with the same title count as one item even when their ressortId or ref differ.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiMenuItem && otherItem.title == this.title
    }

    /**
     * ref and action are compared only by runtime class, so two refs of the same class with
     * different targets count as equal, and two nulls also match; iconResId is not compared at
     * all.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiMenuItem &&
            otherItem.title == this.title &&
            otherItem.icon == this.icon &&
            otherItem.icondark == this.icondark &&
            otherItem.ressortId == this.ressortId &&
            otherItem.ref?.javaClass == this.ref?.javaClass &&
            otherItem.action?.javaClass == this.action?.javaClass &&
            otherItem.showBorders == this.showBorders
    }
}
