/*
 * Wraps a chosen sort type and a delay flag as a parcelable navigation action. writeToParcel and
 * CREATOR must handle the two fields in the same order.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class SortChangedAction(
        val sortType: SortOption.SortType,
        val delayAction: Boolean = false
) : IActionParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its constant name and restored with valueOf, so a renamed SortType
        // constant no longer matches older parcels. The flag goes out as 1 or 0, and any nonzero
        // value reads back as true.
        dest.writeString(sortType.name)
        dest.writeInt(if (delayAction) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SortChangedAction> = object : Parcelable.Creator<SortChangedAction> {
            override fun createFromParcel(source: Parcel) =
                    SortChangedAction(SortOption.SortType.valueOf(source.readString()),
                            source.readInt() != 0)

            override fun newArray(size: Int): Array<SortChangedAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
