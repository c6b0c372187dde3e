/*
 * Bundles header, title, frame and hub type into one parcelable value whose class alone tells it
 * apart from refs with the same fields.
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
 * The generated copy() lets a caller change one field, such as hubType, and keep the other three.
 */
@Parcelize
data class AmateurTeamTypesRef(
    override val headerInfo: HeaderInfo?,
    override val titleInfo: TitleInfo,
    override val frame: IFrame,
    override val hubType: HubType
) : IRefHeader, IRefTitle, IRefHub, Parcelable
