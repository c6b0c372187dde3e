/*
 * Holds podcast-related arguments as an immutable value that can be written to and rebuilt from an
 * Android Parcel. writeToParcel and CREATOR's createFromParcel walk the fields in the same fixed
 * order, and each nullable Long is preceded by an int presence flag. Any new field must therefore
 * be added at the same position on both sides.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.IFramePodcasts
import com.tickaroo.kickerlib.navigation.core.IFrame
import org.threeten.bp.LocalDate

data class PodcastFrame(

        val dayToPlay : LocalDate? = null,
        val id : Long? = null,
        val startedFromPush: Boolean = false,
        val deepLinkUrl: String? = null,
        val podcastType: Int = PODCAST_TYPE_REGIOCAST,
        val startPodcastWithId : Long? = null,
        override val expandedPodcastId: Long? = null)
    : IFrame, IFramePodcasts {

    companion object {

        const val PODCAST_TYPE_REGIOCAST_WEEKEND = 4

        @JvmField val CREATOR: Parcelable.Creator<PodcastFrame> = object : Parcelable.Creator<PodcastFrame> {
            // Reads fields by position, in the order writeToParcel wrote them. A flag of 0 means
            // null and no long follows it.
            override fun createFromParcel(source: Parcel): PodcastFrame  = PodcastFrame(
                source.readSerializable() as LocalDate?,
                if(source.readInt() == 0) null else source.readLong(),
                source.readInt() != 0,
                source.readString(),
                source.readInt(),
                if(source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong()
            )
            override fun newArray(size: Int): Array<PodcastFrame?> = arrayOfNulls(size)
        }

        const val PODCAST_TYPE_REGIOCAST = 3

        const val PODCAST_TYPE_DAZN = 2
    }
    /**
     * Passing id as well makes this call resolve to the generated data-class copy rather than to
     * this one-argument override, which would otherwise call itself. All other fields keep their
     * values.
     */
    override fun copy(expandedPodcastId: Long): PodcastFrame = copy(
            id = id,
            expandedPodcastId = expandedPodcastId
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dayToPlay)
        // For example, id 42 writes 1 then 42, while null writes only 0.
        if(id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (startedFromPush) 1 else 0)
        dest.writeString(deepLinkUrl)
        dest.writeInt(podcastType)
        if (startPodcastWithId == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(startPodcastWithId)
        }
        if(expandedPodcastId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(expandedPodcastId)
        }
    }
}
