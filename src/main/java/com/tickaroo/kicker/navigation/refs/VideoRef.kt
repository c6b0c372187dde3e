package com.tickaroo.kicker.navigation.refs

import com.tickaroo.kickerlib.navigation.core.IRef
import kotlinx.parcelize.Parcelize

/**
 * Parcelable way to identify Video.
 * Contains a [id].
 */
@Deprecated("Only used for v4. Use VideoCenterRef instead!")
@Parcelize
@Suppress("DEPRECATION")
data class VideoRef(val id: Int) : IRef
