/*
 * Carries a list of sort options through a Parcel as a navigation action. It writes a count and
 * then each option, so the creator can rebuild the list in the same order.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class ShowSortChangeAction(
        val options: List<SortOption>
) : IActionParcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to know how many SortOption
        // records follow; a count of 3 reads back three options.
        dest.writeInt(options.size)
        options.forEach { it.writeToParcel(dest, flags) }

    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowSortChangeAction> = object : Parcelable.Creator<ShowSortChangeAction> {
            override fun createFromParcel(source: Parcel): ShowSortChangeAction {
                val size = source.readInt()
                val options = mutableListOf<SortOption>()
                for (i in 0 until size) {
                    options.add(SortOption.CREATOR.createFromParcel(source))
                }

                return ShowSortChangeAction(options)
            }

            override fun newArray(size: Int): Array<ShowSortChangeAction?> {
                return arrayOfNulls(size)
            }
        }
    }

}
