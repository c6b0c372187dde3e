/*
 * Carries a required frame and hub type through an Android Parcel. writeToParcel stores the frame
 * as a Parcelable and then the hub type's enum name, and CREATOR reads them back in that order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame

data class LineupVotingEditRef(
        override val frame: IFrame,
        override val hubType: HubType
) : IRefHub {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(frame, flags)
        // Because the type is stored by name, HubType.valueOf on read throws if that name is no
        // longer a constant.
        parcel.writeString(hubType.name)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<LineupVotingEditRef> = object : Parcelable.Creator<LineupVotingEditRef> {
            override fun createFromParcel(parcel: Parcel): LineupVotingEditRef {
                // The !! on the frame makes a parcel with a null frame fail with
                // NullPointerException rather than produce a ref.
                return LineupVotingEditRef(
                        parcel.readParcelable<IFrame>(LineupVotingEditRef::class.java.classLoader)!!,
                        HubType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<LineupVotingEditRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
