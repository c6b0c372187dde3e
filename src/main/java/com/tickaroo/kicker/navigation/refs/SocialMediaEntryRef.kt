/*
 * Carries a social media entry reference, made of an account name, an entry id, a network type and
 * a link, across Parcel boundaries as four strings that CREATOR reads back in the same order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

data class SocialMediaEntryRef(val accountName: String, val entryId: String, val socialMediaType: SocialMediaAccountRef.SocialMediaType, val linkUrl: String) : IRef {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountName)
        out.writeString(entryId)
        // The enum is stored by constant name rather than by ordinal, so the read side resolves it
        // with valueOf.
        out.writeString(socialMediaType.name)
        out.writeString(linkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SocialMediaEntryRef> {
            override fun createFromParcel(parcel: Parcel): SocialMediaEntryRef {
                // A null string fails at !!, and a name that matches no SocialMediaType constant
                // makes valueOf throw IllegalArgumentException.
                return SocialMediaEntryRef(parcel.readString()!!, parcel.readString()!!, SocialMediaAccountRef.SocialMediaType.valueOf(parcel.readString()!!), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<out SocialMediaEntryRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
