/*
 * Parcelable reference for an email to compose, holding a list of recipients, a title and an
 * optional message.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

data class EmailRef(val mailTo : List<String>, val title : String, val message : String?) : IRef{
    override fun describeContents() = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(mailTo)
        parcel.writeString(title)
        parcel.writeString(message)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailRef> = object : Parcelable.Creator<EmailRef> {
            override fun createFromParcel(parcel: Parcel): EmailRef {
                // Kotlin evaluates arguments left to right, so the list, title and message are
                // read in the order writeToParcel wrote them.
                return EmailRef(parcel.createStringArrayList(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<EmailRef>(size)
        }
    }


}
