/*
 * Parcels a TV schedule navigation target made of a title, a frame and a hub type, all defaulted
 * so that a no-argument instance needs no input.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kicker.navigation.frames.TVScheduleFrame
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

data class TVScheduleRef(override val titleInfo: TitleInfo = TitleInfo("TV-Programm"),
                         override val frame: TVScheduleFrame = TVScheduleFrame(),
                         override val hubType: HubType = HubType.HUBTYPE_TV_SCHEDULE) : IRef, IRefHub, IRefTitle {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the title's class name before its data, while the frame below is
        // written inline without one. So the reader must use readParcelable for the title but
        // TVScheduleFrame.CREATOR for the frame.
        out.writeParcelable(titleInfo, flags)
        frame.writeToParcel(out, flags)
        out.writeString(hubType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TVScheduleRef> {
            override fun createFromParcel(parcel: Parcel): TVScheduleRef {
                return TVScheduleRef(parcel.readParcelable(TVScheduleRef::class.java.classLoader)!!,
                        TVScheduleFrame.CREATOR.createFromParcel(parcel),
                        HubType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<out TVScheduleRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
