/*
 * Holds a person screen item with name, small icon and origin, and compares two such items by name
 * for identity and by name, icon, origin and ref type for shown content.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiGradedPerson(val firstName: String?,
                           val lastName: String?,
                           val iconSmall: String?,
                           val origin: String?,
                           val originIcon: String?,
                           val originId: String? = null,
                           val ref: IRef? = null,
                           override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottom)
    : IUiScreenItem {

    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem is KUiGradedPerson) {
            // Identity rests only on first and last name, so two different people with equal names
            // match; null names match each other.
            if (otherItem.firstName == firstName && otherItem.lastName == lastName) return true
        }

        return false
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem is KUiGradedPerson) {
            // originIcon, originId and itemStyle are not compared, and for ref only its runtime
            // class counts.
            if (otherItem.firstName == firstName && otherItem.lastName == lastName
                    && otherItem.iconSmall == iconSmall && otherItem.origin == origin
                    && otherItem.ref?.javaClass == ref?.javaClass) return true
        }

        return false
    }

}
