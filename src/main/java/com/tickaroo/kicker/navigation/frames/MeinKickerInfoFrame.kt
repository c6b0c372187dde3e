/*
 * Marks the MeinKicker info screen as a navigation frame that holds no data. Its parcel form is a
 * single placeholder int, which writeToParcel writes and createFromParcel reads and discards.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

class MeinKickerInfoFrame : IFrame, IFrameSingleFullscreen, IFramePtr {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value carries no meaning; only the fact that one int is present matters to the
        // reader.
        out.writeInt(1)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<MeinKickerInfoFrame> = object : Parcelable.Creator<MeinKickerInfoFrame> {
            override fun createFromParcel(`in`: Parcel): MeinKickerInfoFrame {
                `in`.readInt() // We have to read this in order to continue
                return MeinKickerInfoFrame()
            }

            override fun newArray(size: Int): Array<MeinKickerInfoFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The class has no properties, so its simple class name, MeinKickerInfoFrame, is the whole
     * description.
     */
    override fun toString(): String {
        return MeinKickerInfoFrame::class.java.simpleName
    }
}
