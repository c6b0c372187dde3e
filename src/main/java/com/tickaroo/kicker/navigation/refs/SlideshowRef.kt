/*
 * Describes which slideshow to open: an id, an optional season and gameday, a starting picture
 * index, a SlideshowType, an optional deep link and an optional list of Parcelables to show.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

data class SlideshowRef(
        val id: String,
        val season: String? = null,
        val gamedayId: Int? = null,
        val startWithPicture: Int = -1,
        val type: SlideshowType = SlideshowType.NORMAL,
        val deepLinkUrl: String? = null,
        val prefilledList: List<Parcelable>? = null
) : IRef {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SlideshowRef> = object : Parcelable.Creator<SlideshowRef> {
            override fun createFromParcel(source: Parcel): SlideshowRef = SlideshowRef(
                    source.readString(),
                    source.readString(),
                    if(source.readInt() == 0) null else source.readInt(),
                    source.readInt(),
                    SlideshowRef.SlideshowType.valueOf(source.readString()),
                    source.readString(),
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        // Each item was written with writeParcelable, which records its class
                        // name, so any Parcelable type can sit in the list. The items are read
                        // back through this class's class loader.
                        List(size) {  source.readParcelable<Parcelable>(SlideshowRef::class.java.classLoader) }
                    } else null
            )
            override fun newArray(size: Int): Array<SlideshowRef?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(season)
        if(gamedayId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gamedayId)
        }
        dest.writeInt(startWithPicture)
        dest.writeString(type.name)
        dest.writeString(deepLinkUrl)

        if(prefilledList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prefilledList.size)
            prefilledList.forEach { dest.writeParcelable(it, flags) }
        }
    }

    enum class SlideshowType {
        NORMAL,
        MATCHPICS,
        GAMEDAYPICS,
        MATCHINFOPICS,
        CONFERENCE,
        PREFILLED_LIST
    }
}
