/*
 * Marks the MeinKicker settings screen as a single-fullscreen navigation frame that holds no data,
 * so its parcel form is just one placeholder int.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

class MeinKickerSettingsFrame : IFrame, IFrameSingleFullscreen {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Just to write something
        out.writeInt(1)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<MeinKickerSettingsFrame> = object : Parcelable.Creator<MeinKickerSettingsFrame> {
            override fun createFromParcel(`in`: Parcel): MeinKickerSettingsFrame {
                `in`.readInt() // We have to read this in order to continue
                // The class has no state, so creating a new instance is all that restoring
                // requires.
                return MeinKickerSettingsFrame()
            }

            override fun newArray(size: Int): Array<MeinKickerSettingsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
