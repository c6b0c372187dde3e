/*
 * A parcelable singleton frame: writing stores one int, and reading consumes that int and returns
 * the same object, so an unparcelled frame is always identical to MainMenuFrame.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

object MainMenuFrame : IFrame {
    override fun toString(): String {
        return MainMenuFrame::class.java.simpleName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MainMenuFrame> = object : Parcelable.Creator<MainMenuFrame> {
        override fun createFromParcel(parcel: Parcel): MainMenuFrame {
            // The value is discarded; reading it keeps the parcel position past this frame's data.
            parcel.readInt()
            return MainMenuFrame
        }

        override fun newArray(size: Int): Array<MainMenuFrame?> {
            return arrayOfNulls(size)
        }
    }
}
