/*
 * Describes one TV channel: name, icon URL, optional logo size and ref, with isFreeTv defaulting
 * to true and the other flags to false.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IRef

data class KUiTVChannel(
    val name: String?,
    val channelIconUrl: String,
    val isFreeTv: Boolean = true,
    val logoHeight: Int?,
    val logoWidth: Int?,
    val isDazn: Boolean = false,
    val isDaznAustria: Boolean = false,
    val isSkyTicket: Boolean = false,
    val isConference: Boolean = false,
    val ref: IRef? = null
)
