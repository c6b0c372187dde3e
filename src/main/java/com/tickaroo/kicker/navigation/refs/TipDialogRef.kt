/*
 * Reference for a tip dialog over a list of match ids and a starting position, parcelled as a
 * string list followed by an int.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * position defaults to 0, the first entry of matchIds. This is a plain class rather than a data
 * class, so equals compares identity.
 */
class TipDialogRef(val matchIds: List<String>, val position: Int = 0) : IRef {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipDialogRef> = object : Parcelable.Creator<TipDialogRef> {
            override fun createFromParcel(source: Parcel): TipDialogRef = TipDialogRef(source.createStringArrayList(), source.readInt())

            override fun newArray(size: Int): Array<TipDialogRef?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeStringList(matchIds)
        writeInt(position)
        Unit
    }
}
