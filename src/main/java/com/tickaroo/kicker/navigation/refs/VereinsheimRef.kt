/*
 * Navigation target that holds only a package name and writes it to a Parcel as a single string.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

data class VereinsheimRef(
    val packageName: String
) : IRef {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
    }

    companion object CREATOR : Parcelable.Creator<VereinsheimRef> {
        override fun createFromParcel(parcel: Parcel): VereinsheimRef =
            VereinsheimRef(parcel.readString()!!)

        override fun newArray(size: Int): Array<VereinsheimRef?> = arrayOfNulls(size)
    }
}
