/*
 * Wraps a list of parcelable screen items as a navigation frame and flattens it into a Parcel as
 * an item count followed by each item.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable

data class TeamTitleSeasonsFrame(val items: List<IUiScreenItemParcelable>) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        // writeParcelable records each item's class along with its data, so the reader can find
        // the matching creator.
        items.forEach { item -> parcel.writeParcelable(item, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamTitleSeasonsFrame> {
            override fun createFromParcel(parcel: Parcel): TeamTitleSeasonsFrame {
                // item count followed by the items themselves
                val size = parcel.readInt()
                val list = ArrayList<IUiScreenItemParcelable>(size)
                for (i in 0 until size) {
                    // Items are resolved with this frame's class loader, and a count of 0 gives an
                    // empty list.
                    list.add(parcel.readParcelable<IUiScreenItemParcelable>(TeamTitleSeasonsFrame::class.java.classLoader))
                }
                return TeamTitleSeasonsFrame(list)
            }

            override fun newArray(size: Int): Array<TeamTitleSeasonsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
