/*
 * Navigation reference for the login screen that writes its four fields into a Parcel by hand and
 * reads them back through CREATOR.
 */
package com.tickaroo.kicker.library.login.core

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

data class LoginRef(val intend: String = "tippspiel", val facebookEnabled: Boolean = true,
                    val requestCode: Int? = null, val facebookInfoText: String = "") : IRef {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<LoginRef> = object : Parcelable.Creator<LoginRef> {
            // Reads the fields in the exact order writeToParcel writes them, and the !! expects
            // both strings to be present.
            override fun createFromParcel(parcel: Parcel): LoginRef = LoginRef(parcel.readString()!!, parcel.readInt() != 0, if(parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int): Array<LoginRef?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(intend)
        out.writeInt((if (facebookEnabled) 1 else 0))
        // A flag int marks null: requestCode 5 writes 1 then 5, while null writes only 0.
        if(requestCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requestCode)

        }
        out.writeString(facebookInfoText)
    }

    override fun describeContents() = 0
}
