/*
 * Holds one sponsor image with an optional click target, nullable light and dark background
 * colours and a padding flag.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef

data class KUiSponsorItem(
        val imageUrl: String,
        val clickRef: IRef? = null,
        val backgroundColor: Int?,
        val darkmodeBackgroundColor: Int?,
        val noPadding: Boolean
)
