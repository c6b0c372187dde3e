package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable

/**
 * An action that can be kept in a bundle.
 */
interface IActionParcelable : IAction, Parcelable
