/*
 * Wraps one non-null URL string as a parcelable reference, and the parcel holds only that string.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

data class LinkRef(val url: String) : IRef {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LinkRef> = object : Parcelable.Creator<LinkRef> {
            override fun createFromParcel(parcel: Parcel): LinkRef {
                // The !! rejects a null string read from the parcel with NullPointerException, so
                // url is never null after reading.
                return LinkRef(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LinkRef?> {
                return arrayOfNulls(size)
            }
        }
    }

}
