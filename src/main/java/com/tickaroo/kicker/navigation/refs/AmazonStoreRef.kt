/*
 * Navigation reference that carries one package name through an Android Parcel; writeToParcel and
 * CREATOR write and read only that string, so both sides must keep the same single field.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

data class AmazonStoreRef(
    val packageName: String
) : IRef {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(packageName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmazonStoreRef> {
            override fun createFromParcel(parcel: Parcel): AmazonStoreRef {
                return AmazonStoreRef(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AmazonStoreRef>(size)
        }
    }
}
