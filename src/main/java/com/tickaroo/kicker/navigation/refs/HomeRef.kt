package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kicker.navigation.frames.RessortFrame

/**
 * Reference for partial hubs with a [HubType] for determine specific ressort dependent selected Hub.
 */
data class HomeRef(
        override val frame: RessortFrame,
        override val hubType: HubType,
        val withTransition: Boolean = false
) : IRefHub {

    /**
     * Writes the frame, the hub type name and the transition flag to the given [Parcel].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The frame's own data comes first, so RessortFrame.CREATOR must be the first read in
        // createFromParcel and consume exactly what this writes.
        frame.writeToParcel(out, flags)
        out.writeString(hubType.name)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (withTransition) 1 else 0)
    }

    /**
     * The implementation of [android.os.Parcelable.describeContents] for HomeRef
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An implementation of the [android.os.Parcelable] interface for creating HomeRef instances.
     */
    companion object CREATOR : Parcelable.Creator<HomeRef> {
        /**
         * Creates a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [android.os.Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         *
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): HomeRef {
            // The order frame, hub type name, transition flag must match writeToParcel. There are
            // no presence flags because none of these fields is nullable.
            return HomeRef(frame = RessortFrame.CREATOR.createFromParcel(parcel),
                    hubType = HubType.valueOf(parcel.readString()!!),
                    withTransition = parcel.readInt() != 0)
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         *
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<HomeRef?> {
            return arrayOfNulls(size)
        }
    }
}
