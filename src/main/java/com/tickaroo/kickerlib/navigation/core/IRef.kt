/*
 * Marker interface that only requires implementers to be Parcelable.
 */
package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable

interface IRef : Parcelable
