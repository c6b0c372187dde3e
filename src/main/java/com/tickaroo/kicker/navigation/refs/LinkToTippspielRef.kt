/*
 * A parcelable reference with no fields. Its parcel holds a single int 1, which the creator reads
 * and discards before returning a new instance.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * This is a plain class rather than a data class, so two instances are equal only if they are the
 * same object.
 */
class LinkToTippspielRef : IRef {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LinkToTippspielRef> = object : Parcelable.Creator<LinkToTippspielRef> {
            override fun createFromParcel(parcel: Parcel): LinkToTippspielRef {
                // Consuming the int keeps the parcel position in step with what writeToParcel
                // wrote.
                parcel.readInt()
                return LinkToTippspielRef()
            }

            override fun newArray(size: Int): Array<LinkToTippspielRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
