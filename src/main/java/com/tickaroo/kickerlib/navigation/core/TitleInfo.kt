/*
 * Parcelable pair of a title and an optional subtitle.
 */
package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleInfo(val title: String, val subtitle: String? = null) : Parcelable
