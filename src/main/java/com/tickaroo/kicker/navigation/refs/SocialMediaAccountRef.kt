/*
 * Names an account on one of three social networks and builds its profile URL on demand. It
 * parcels as two strings: the account id and the enum name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

data class SocialMediaAccountRef(
        val accountId: String,
        val socialMediaType: SocialMediaType
) : IRef {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocialMediaAccountRef> = object : Parcelable.Creator<SocialMediaAccountRef> {
            override fun createFromParcel(source: Parcel): SocialMediaAccountRef = SocialMediaAccountRef(
                    source.readString(),
                    SocialMediaType.valueOf(source.readString())
            )
            override fun newArray(size: Int): Array<SocialMediaAccountRef?> = arrayOfNulls(size)
        }
    }

    val accountUrl: String
        get() = when(socialMediaType) {
            SocialMediaType.TWITTER -> "https://twitter.com/$accountId"
            SocialMediaType.INSTAGRAM -> "https://www.instagram.com/$accountId"
            SocialMediaType.FACEBOOK -> "https://www.facebook.com/$accountId"
        }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(socialMediaType.name)
    }

    enum class SocialMediaType {
        FACEBOOK,
        TWITTER,
        INSTAGRAM
    }
}
