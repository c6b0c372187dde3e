/*
 * Carries notification settings as a Parcelable so they can be written to a Parcel and rebuilt
 * from it. The public constructor copies values from a PlayerBuilder2. CREATOR calls the private
 * Parcel constructor to read them back. writeToParcel and that constructor must keep the same
 * field order and types, because a Parcel stores values by position, not by name.
 */
package io.tellavik.core.service

import android.app.PendingIntent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

internal class NotificationConfig : Parcelable {

    val iconUri: Uri
    val contentIntent: PendingIntent?
    val ongoing: Boolean
    val channelId: String
    val playIcon: Int
    val stopIcon: Int
    val prevIcon: Int
    val nextIcon: Int
    val rewindIcon: Int

    /**
     * ongoing takes the builder's autoPlay flag.
     */
    constructor(builder: PlayerBuilder2) {
        this.iconUri = builder.mediaUri
        this.contentIntent = builder.contentIntent
        this.ongoing = builder.autoPlay
        this.channelId = builder.channelId
        this.playIcon = builder.notificationId
        this.stopIcon = builder.channelNameRes
        this.prevIcon = builder.channelDescriptionRes
        this.nextIcon = builder.smallIconRes
        this.rewindIcon = builder.largeIconRes
    }

    private constructor(parcel: Parcel) {
        // The !! throws if a null Uri was read back, which writeToParcel never writes because
        // iconUri is non-null.
        this.iconUri = parcel.readParcelable(Uri::class.java.classLoader)!!
        // contentIntent may be null. writeParcelable records null, and it reads back as null.
        this.contentIntent = parcel.readParcelable(PendingIntent::class.java.classLoader)
        // The Boolean travels as an int: 1 is true and any other value reads as false.
        this.ongoing = parcel.readInt() == 1
        this.channelId = parcel.readString()!!
        this.playIcon = parcel.readInt()
        this.stopIcon = parcel.readInt()
        this.prevIcon = parcel.readInt()
        this.nextIcon = parcel.readInt()
        this.rewindIcon = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null dest writes nothing. The write order matches the read order in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        if (dest != null) {
            dest.writeParcelable(iconUri, flags)
            dest.writeParcelable(contentIntent, flags)
            dest.writeInt(if (ongoing) 1 else 0)
            dest.writeString(channelId)
            dest.writeInt(playIcon)
            dest.writeInt(stopIcon)
            dest.writeInt(prevIcon)
            dest.writeInt(nextIcon)
            dest.writeInt(rewindIcon)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationConfig> {
            override fun createFromParcel(parcel: Parcel): NotificationConfig {
                return NotificationConfig(parcel)
            }

            override fun newArray(size: Int): Array<NotificationConfig?> {
                // The array holds only nulls, and the caller fills it with created instances.
                return arrayOfNulls(size)
            }
        }
    }
}
