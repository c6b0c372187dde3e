/*
 * Holds the title info, frame and hub type for the ranking own add screen and copies them through
 * an Android Parcel in that order.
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
 * Reference to the ranking own add screen.
 */
data class RankingOwnAddRef(
    override val titleInfo: TitleInfo?,
    override val frame: IFrame,
    override val hubType: HubType,
) : IRefTitle, IRefHub {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both objects are cast to Parcelable, so the passed instances must implement it or the
        // cast throws; a null titleInfo is written as a null entry.
        out.writeParcelable(titleInfo as Parcelable?, flags)
        out.writeParcelable(frame as Parcelable, flags)
        out.writeString(hubType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankingOwnAddRef> =
            object : Parcelable.Creator<RankingOwnAddRef> {
                // Each readParcelable uses this class's loader to find the stored class, and the
                // reads follow the write order.
                override fun createFromParcel(parcel: Parcel): RankingOwnAddRef = RankingOwnAddRef(
                    parcel.readParcelable<Parcelable>(RankingOwnAddRef::class.java.classLoader) as TitleInfo?,
                    parcel.readParcelable<Parcelable>(RankingOwnAddRef::class.java.classLoader) as IFrame,
                    HubType.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<RankingOwnAddRef?> = arrayOfNulls(size)
            }
    }

}
