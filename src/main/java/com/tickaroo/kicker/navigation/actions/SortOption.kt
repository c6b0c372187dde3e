/*
 * Describes one sort choice: a title, its SortType, an action and an optional opposite action,
 * plus a sport id and two flags. writeToParcel and CREATOR handle the seven fields in one fixed
 * order, so any new field must be added to both at the same place.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class SortOption(val title: String,
                      val type: SortType,
                      val action: IActionParcelable,
                      val negativeAction: IActionParcelable?,
                      val sportId: Int,
                      val isBinary: Boolean = false,
                      val isSelected: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type.name)
        // writeParcelable also records the class name, so readParcelable needs a class loader that
        // can find the concrete action type.
        dest.writeParcelable(action, flags)
        // This action may be null; writeParcelable records the null, and readParcelable returns
        // null for it.
        dest.writeParcelable(negativeAction, flags)
        dest.writeInt(sportId)
        dest.writeInt(if (isBinary) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Each constant pairs a display title with a number from 0 to 3, but parcels carry only the
     * constant's name.
     */
    enum class SortType(val title: String, val type: Int) {
        BY_LEAGUE("Nach Ligen sortieren", 0),
        BY_DATE("Nach Spielbeginn sortieren", 1),
        BY_NATIONS_ENABLED("Nach deutscher Beteiligung sortieren",2),
        BY_NATIONS_DISABLED("Nicht nach Nationen sortieren", 3);
    }

    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR: Parcelable.Creator<SortOption> = object : Parcelable.Creator<SortOption> {
            override fun createFromParcel(parcel: Parcel) = SortOption(
                    parcel.readString(),
                    SortType.valueOf(parcel.readString()),
                    parcel.readParcelable(SortOption::class.java.classLoader),
                    parcel.readParcelable(SortOption::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SortOption>(size)
        }
    }

}
