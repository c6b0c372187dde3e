/*
 * A stateless parcelable reference. writeToParcel emits a single int 1, and CREATOR reads and
 * discards that int, then returns a new instance each time.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * This is not a data class, so equality between instances is by identity only.
 */
class ManagergameRef : IRef {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ManagergameRef> = object : Parcelable.Creator<ManagergameRef> {
            override fun createFromParcel(parcel: Parcel): ManagergameRef {
                // The int is read only to advance the parcel past what writeToParcel wrote.
                parcel.readInt()
                return ManagergameRef()
            }

            override fun newArray(size: Int): Array<ManagergameRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
