/*
 * Navigation action for choosing a gameday, carrying the selected id, the GamedayDay options and a
 * dialog title, and it can be flattened into a Parcel. writeToParcel writes the id, the list size,
 * each day and then the title, and CREATOR reads them back in that same order. Both sides must
 * keep this order in step, or every later field is read from the wrong position.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class ShowGamedayChangeAction(val selectedId: Int, val gamedays: List<GamedayDay>, val title: String = "Spieltag wählen") : IActionParcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selectedId)
        // The size goes before the items so the reader knows how many GamedayDay records follow.
        out.writeInt(gamedays.size)
        gamedays.forEach { it.writeToParcel(out, flags) }
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowGamedayChangeAction> = object : Parcelable.Creator<ShowGamedayChangeAction> {
            override fun createFromParcel(parcel: Parcel): ShowGamedayChangeAction {
                with(parcel) {
                    val selectedId = parcel.readInt()
                    // The count is read first, then that many days are rebuilt in order. For
                    // example, a count of 2 gives two reads, and a count of 0 gives an empty list.
                    val gamedays: List<GamedayDay> = (0 until readInt()).map { GamedayDay.CREATOR.createFromParcel(this) }
                    // The title comes after the list, so it is read last. The non-null assertion
                    // throws if the Parcel yields null here.
                    val title = readString()!!
                    return ShowGamedayChangeAction(selectedId = selectedId, gamedays = gamedays, title = title)
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ShowGamedayChangeAction>(size)
        }
    }
}
