/*
 * Navigation action for choosing an F1 season, carrying the selected id, the F1Season options and
 * a title that defaults to "Saison", and it can be flattened into a Parcel. writeToParcel writes
 * the id, then the season count, then each season, then the title. CREATOR reads these back in
 * exactly that sequence, so the two must change together.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class ShowSeasonChangeAction(val selectedId: Int, val seasons: List<F1Season>, val title: String = "Saison") : IActionParcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selectedId)
        // The count is written ahead of the seasons so the reader knows how many records to
        // rebuild.
        out.writeInt(seasons.size)
        seasons.forEach { it.writeToParcel(out, flags) }
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowSeasonChangeAction> = object : Parcelable.Creator<ShowSeasonChangeAction> {
            override fun createFromParcel(parcel: Parcel): ShowSeasonChangeAction {
                with(parcel) {
                    val selectedId = readInt()
                    val seasons = arrayListOf<F1Season>()
                    // The range 0..count-1 runs once per season. A count of 3 gives i = 0, 1 and
                    // 2. A count of 0 gives the empty range 0..-1, which leaves the list empty.
                    for (i in 0..readInt() - 1) {
                        seasons += F1Season.CREATOR.createFromParcel(this)
                    }
                    // The title was written after all seasons, so it is read last. The non-null
                    // assertion throws if null comes back.
                    val title = readString()!!
                    return ShowSeasonChangeAction(selectedId = selectedId, seasons = seasons, title = title)
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ShowSeasonChangeAction>(size)
        }
    }
}
