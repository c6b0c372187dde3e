/*
 * Carries header, title, frame and hub type as one immutable value that Android can write to a
 * Parcel and read back.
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
 * Parcelize serializes exactly these four constructor properties; only headerInfo may be null.
 */
@Parcelize
data class AmateurLeaguesOfLevelRef(
    override val headerInfo: HeaderInfo?,
    override val titleInfo: TitleInfo,
    override val frame: IFrame,
    override val hubType: HubType
) : IRefHeader, IRefTitle, IRefHub, Parcelable
