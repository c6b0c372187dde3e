/*
 * Holds the same four fields as AmateurLeaguesOfLevelRef but is a separate type, so instances of
 * the two never compare equal.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

import kotlinx.parcelize.Parcelize

/**
 * Data class equals and hashCode use all four properties, so refs with matching values compare
 * equal.
 */
@Parcelize
data class AmateurLevelsRef(
    override val headerInfo: HeaderInfo?,
    override val titleInfo: TitleInfo,
    override val frame: IFrame,
    override val hubType: HubType
) : IRefHeader, IRefTitle, IRefHub, Parcelable
