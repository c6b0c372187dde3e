package com.tickaroo.kicker.navigation.core

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * A frame for one news item, carrying its id, deep link and a my kicker flag.
 */
interface IFrameNews : IFrame {
    /**
     * ID of IFrame.
     */
    val id: Int
    /**
     * deeplink url of given news id.
     */
    val deepLinkUrl: String?
    /**
     * should this news be added to my_kicker
     */
    val addMeinKicker: Boolean

}
