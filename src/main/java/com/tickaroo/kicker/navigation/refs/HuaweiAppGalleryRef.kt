/*
 * Wraps a package name and an AppGallery app id as a navigation ref. It writes both strings to a
 * Parcel so the ref can pass between Android components.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

data class HuaweiAppGalleryRef(val packageName: String?,
                               val appId: String = APP_ID_KICKER_DE)
    : IRef, Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<HuaweiAppGalleryRef> = object : Parcelable.Creator<HuaweiAppGalleryRef> {
            // Reads the two strings in the order writeToParcel writes them. The appId read is
            // asserted non-null because only a non-null appId is ever written.
            override fun createFromParcel(source: Parcel): HuaweiAppGalleryRef = HuaweiAppGalleryRef(
                    source.readString(),
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<HuaweiAppGalleryRef?> = arrayOfNulls(size)
        }

        const val APP_ID_KICKER_DE = "YOUR_APPGALLERY_APP_ID"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(appId)
    }
}
