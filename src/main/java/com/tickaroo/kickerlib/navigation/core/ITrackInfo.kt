package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable

/**
 * What a tracking action sends.
 */
interface ITrackInfo : Parcelable
