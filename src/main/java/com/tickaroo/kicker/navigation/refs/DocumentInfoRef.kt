/*
 * Navigation reference to a document frame with a hub type that defaults to HUBTYPE_DOCUMENT and
 * an optional link URL, parceled as the frame, then the hub type name, then the link.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame

data class DocumentInfoRef(
    override val frame: IFrame,
    override val hubType: HubType = HubType.HUBTYPE_DOCUMENT,
    val linkUrl: String? = null
) : IRefHub {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The frame is cast to Parcelable and written together with its class name by
        // writeParcelable; a frame that is not Parcelable throws ClassCastException here.
        out.writeParcelable(frame as Parcelable, flags)
        out.writeString(hubType.name)
        // writeString accepts null, so a missing link is read back as null.
        out.writeString(linkUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentInfoRef> {
            override fun createFromParcel(parcel: Parcel): DocumentInfoRef {
                return DocumentInfoRef(
                    parcel.readParcelable<Parcelable>(DocumentInfoRef::class.java.classLoader) as IFrame,
                    HubType.valueOf(parcel.readString()),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DocumentInfoRef>(size)
        }
    }
}
