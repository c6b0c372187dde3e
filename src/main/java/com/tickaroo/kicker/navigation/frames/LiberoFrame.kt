/*
 * Carries an optional deep-link token for a navigation frame and round-trips it through an Android
 * Parcel, where writeToParcel writes the one nullable string and CREATOR reads it back from the
 * same position.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

data class LiberoFrame(
    var deepLinkToken: String? = null
) : IFrame, IFrameSingleFullscreen {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deepLinkToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiberoFrame> = object : Parcelable.Creator<LiberoFrame> {
            // readString gives back null when null was written, so a frame created without a token
            // is restored with a null token.
            override fun createFromParcel(source: Parcel): LiberoFrame = LiberoFrame(
                    source.readString())

            override fun newArray(size: Int): Array<LiberoFrame?> = arrayOfNulls(size)
        }
    }
}
