/*
 * Parcels the table calculator standings target: a frame, a title and a hub type defaulting to
 * HUBTYPE_TABLECALC, rebuilt by CREATOR in write order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

/**
 * Ref for the table calculator standings page
 */
class TableCalculatorStandingsRef(override val frame: IFrame, override val titleInfo: TitleInfo, override val hubType: HubType = HubType.HUBTYPE_TABLECALC) : IRefHub, IRefTitle {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The frame is typed only as IFrame, so writeParcelable stores its concrete class name,
        // and readParcelable later finds that class's CREATOR with this class's loader.
        out.writeParcelable(frame, flags)
        out.writeParcelable(titleInfo, flags)
        out.writeString(hubType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TableCalculatorStandingsRef> {
            override fun createFromParcel(parcel: Parcel): TableCalculatorStandingsRef {
                // The first readParcelable yields the frame and the second the title, matching the
                // write order; a null result fails at !!.
                return TableCalculatorStandingsRef(parcel.readParcelable(TableCalculatorStandingsRef::class.java.classLoader)!!,
                        parcel.readParcelable(TableCalculatorStandingsRef::class.java.classLoader)!!,
                        HubType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<out TableCalculatorStandingsRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
