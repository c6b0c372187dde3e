/*
 * Wraps one tag string as a navigation action that can be written to and restored from a Parcel;
 * writeToParcel writes only the tag and CREATOR reads it back, so both must stay in step.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class TrackIvwAction(
        val ivwTag : String
) : IActionParcelable  {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrackIvwAction> = object : Parcelable.Creator<TrackIvwAction> {
            // The !! throws if the parcel holds null here; ivwTag is non-null, so writeToParcel
            // never writes null.
            override fun createFromParcel(source: Parcel): TrackIvwAction = TrackIvwAction(source.readString()!!)

            override fun newArray(size: Int): Array<TrackIvwAction?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ivwTag)
    }
}
