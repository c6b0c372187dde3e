package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable

/**
 * An action that travels in a parcel, inside a frame or a saved state.
 */
interface IActionParcelable : IAction, Parcelable
