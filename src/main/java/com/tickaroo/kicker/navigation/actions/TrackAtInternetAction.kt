/*
 * Wraps tracking information in a parcelable action by writing it as a nested Parcelable and
 * reading it back with this class's class loader.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.ITrackInfo

/**
 * Tracking information for the @Internet Tracking system.
 */
data class TrackAtInternetAction(val trackInfo: ITrackInfo) : IActionParcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any ITrackInfo given here must also implement Parcelable, otherwise this cast throws
        // ClassCastException.
        dest.writeParcelable(trackInfo as Parcelable, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackAtInternetAction> = object : Parcelable.Creator<TrackAtInternetAction> {
            // The cast back to ITrackInfo holds only if the stored object implements both types.
            override fun createFromParcel(source: Parcel) = TrackAtInternetAction(
                source.readParcelable<Parcelable>(TrackAtInternetAction::class.java.classLoader) as ITrackInfo)

            override fun newArray(size: Int) = arrayOfNulls<TrackAtInternetAction>(size)
        }
    }

}
