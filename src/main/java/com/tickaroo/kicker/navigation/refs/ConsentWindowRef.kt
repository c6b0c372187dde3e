/*
 * Singleton navigation reference with no data; parceling writes one marker int, and reading
 * consumes it and returns the same object, so identity holds across a parcel round trip.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

object ConsentWindowRef : IRef {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<ConsentWindowRef> {
        override fun createFromParcel(parcel: Parcel): ConsentWindowRef {
            parcel.readInt()
            return ConsentWindowRef
        }

        override fun newArray(size: Int) = arrayOfNulls<ConsentWindowRef>(size)
    }

}
